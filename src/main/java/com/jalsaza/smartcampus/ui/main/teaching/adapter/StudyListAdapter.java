/*
 * Fills the study grid with AppMenu entries. Each row is inflated from item_list_study and shows
 * the menu's name and an icon chosen by its id. onCreateViewHolder and onBindViewHolder delegate
 * to inflateViewHolder and bindItemHolder. A row click hands the AppMenu and its position to the
 * listener from setOnItemClickListener, which TeachingMenuFragment routes to the presenter's
 * onMenuClick.
 */
package com.jalsaza.smartcampus.ui.main.teaching.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.disp.AppMenu;

import java.util.List;

/**
 * 学习菜单列表
 */
public class StudyListAdapter extends RecyclerView.Adapter<StudyListAdapter.StudyViewHolder> {

    /**
     * The list reference is kept as passed, so the fragment's notifyDataSetChanged shows only
     * changes made to this same list.
     */
    private List<AppMenu> items;
    private OnItemClickListener itemClickListener;

    public StudyListAdapter(List<AppMenu> items){
        this.items = items;
    }

    @NonNull
    public StudyViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType){
        // With attachToRoot false, the parent supplies layout params while RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_study,parent,false);
        return new StudyViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.itemClickListener = clickListener;
    }

    /**
     * The icon comes from the id switch below, not from the menu's iconRes. An id with no case
     * sets no drawable, so a recycled holder keeps the one it had before.
     */
    public void bindItemHolder(@NonNull final StudyViewHolder holder, final int position){
        // For example, a menu with id 41 gets its name and then ic_study_materials. A menu with id
        // 30 gets only its name, and the icon stays as it was.
        holder.name.setText(items.get(position).getMenuName());

        // 图标按菜单 id 内置
        switch (items.get(position).getId()){
            case 12://勤工助学
                holder.icon.setImageResource(R.drawable.ic_housework);
                break;
            case 15:// 网上选课
                holder.icon.setImageResource(R.drawable.ic_course_ordering);
                break;
            case 16://学籍异动
                holder.icon.setImageResource(R.drawable.ic_study_placement);
                break;
            case 20://我的课程
                holder.icon.setImageResource(R.drawable.ic_me_course);
                break;
            case 21://课程预选
                holder.icon.setImageResource(R.drawable.ic_order_course);
                break;
            case 22://考试安排
                holder.icon.setImageResource(R.drawable.ic_exam_arrangement);
                break;
            case 23://评教
                holder.icon.setImageResource(R.drawable.ic_exam_evaluation);
                break;
            case 24://学生成绩查询
                holder.icon.setImageResource(R.drawable.ic_student_score);
                break;
            case 41://学习资料
                holder.icon.setImageResource(R.drawable.ic_study_materials);
                break;
        }
        // Replacing the listener on each bind keeps a recycled holder reporting its current
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored while no listener is set.
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(items.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so bindItemHolder never indexes into it.
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StudyViewHolder viewHolder, int i) {
        bindItemHolder(viewHolder,i);
    }

    @NonNull
    @Override
    public StudyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup,i);
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    class StudyViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView icon;

        public StudyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            icon = itemView.findViewById(R.id.iv_icon);
        }
    }

    /**
     * Called from the row's click handler on the main thread, with the item at the bound position.
     */
    public interface OnItemClickListener{
        void onItemClick(AppMenu item,int position);
    }

}
