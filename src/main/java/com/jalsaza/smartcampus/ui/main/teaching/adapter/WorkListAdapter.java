/*
 * Fills the work grid with AppMenu rows inflated from item_list_work, each showing the menu's name
 * and an icon chosen by its id. The RecyclerView callbacks delegate to inflateViewHolder and
 * bindItemHolder. A row click passes the AppMenu and its position to the listener.
 * TeachingMenuFragment forwards it to onMenuItemClick, and for the work ids that position reaches
 * TeachingActivity.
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
 * 工作菜单列表
 */
public class WorkListAdapter extends RecyclerView.Adapter<WorkListAdapter.WorkViewHolder> {

    /**
     * The list reference is kept, not copied, so a later notifyDataSetChanged reflects edits made
     * to this same list.
     */
    private List<AppMenu> items;
    private OnItemClickListener itemClickListener;

    public WorkListAdapter(List<AppMenu> items){
        this.items = items;
    }

    @NonNull
    public WorkViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType){
        // With attachToRoot false, the row gets the parent's layout params but RecyclerView adds
        // it to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_work,parent,false);
        return new WorkViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.itemClickListener = clickListener;
    }

    /**
     * The icon mapping matches StudyListAdapter's and ignores the menu's iconRes. An id with no
     * case leaves the holder's previous drawable in place.
     */
    public void bindItemHolder(@NonNull final WorkViewHolder holder, final int position){
        // For example, id 22 gets ic_exam_arrangement, and a click then reaches
        // openExamArrangement. Id 12 still gets the housework icon, but onMenuItemClick has no
        // case for it, so tapping that row does nothing.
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

        // Each bind installs a fresh listener that closes over this bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, a click has no effect.
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(items.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WorkViewHolder viewHolder, int i) {
        bindItemHolder(viewHolder,i);
    }

    @NonNull
    @Override
    public WorkViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup,i);
    }

    /**
     * As a non-static inner class, each holder holds a reference to its adapter.
     */
    class WorkViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;

        public WorkViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Receives the tapped AppMenu and its position; the fragment passes both on to
     * onMenuItemClick.
     */
    public interface OnItemClickListener{
        void onItemClick(AppMenu item, int position);
    }

}
