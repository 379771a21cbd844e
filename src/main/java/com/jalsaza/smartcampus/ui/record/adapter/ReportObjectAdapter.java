/*
 * Lays teachers out as equal-width cells, each showing the teacher's real name and its first
 * character as a badge. The cell width is the device display width divided by the column count
 * given at construction, so that count must be positive; zero raises an ArithmeticException when a
 * row is created. updateTeachers refills the held list in place and redraws all cells.
 */
package com.jalsaza.smartcampus.ui.record.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.entity.resp.TeacherResp;

import java.util.List;

public class ReportObjectAdapter extends RecyclerView.Adapter<ReportObjectAdapter.ViewHolder> {

    private List<TeacherResp> teachers;
    private int columnCount;

    public ReportObjectAdapter(List<TeacherResp> teachers, int columnCount) {
        this.teachers = teachers;
        this.columnCount = columnCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_report_object,
                parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Each item takes an equal share of the screen width
        int itemWidth = App.getInstance().getResources().getDisplayMetrics().widthPixels / columnCount;
        // On a display 1080 px wide with 4 columns, each cell is 270 px wide. Integer division
        // drops any remainder, so 7 columns give 154 px and a few pixels stay unused.
        layoutParams.width = itemWidth;
        itemView.setLayoutParams(layoutParams);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = teachers.get(position).getRealName();
        // TextUtils.isEmpty covers both null and "" names. Such rows show "---" and blank the
        // badge, which also clears any badge left over from the holder's earlier use.
        if (TextUtils.isEmpty(name)) {
            holder.nameView.setText("---");
            holder.flagView.setText("");
        } else {
            holder.nameView.setText(name);
            // The badge is the first char of the name, so "Wang Li" gives "W".
            holder.flagView.setText(name.substring(0, 1));
        }
    }

    public void updateTeachers(List<TeacherResp> teachers) {
        // Once a list is held, it is cleared and refilled in place, which changes the caller's
        // original list. A new list is adopted by reference only when none is held yet. Passing
        // null while a list is held makes addAll throw.
        if (null == this.teachers) {
            this.teachers = teachers;
        } else {
            this.teachers.clear();
            this.teachers.addAll(teachers);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == teachers ? 0 : teachers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView flagView;
        private TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            flagView = (TextView) itemView.findViewById(R.id.tv_report_object_flag);
            nameView = (TextView) itemView.findViewById(R.id.tv_report_object_name);
        }
    }
}
