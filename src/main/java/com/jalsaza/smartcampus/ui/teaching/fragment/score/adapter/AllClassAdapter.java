/*
 * Shows a list of class records in a RecyclerView, one row per ClassResp, and reports a tapped row
 * to an optional listener. onCreateViewHolder inflates the row layout, and onBindViewHolder fills
 * the row's two text views and attaches a click handler. The click handler passes that row's id,
 * grade and class name to the listener. The constructor keeps the caller's list reference, so
 * later changes to that list show after the adapter is notified.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.score.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.ClassResp;

import java.util.List;
import java.util.Locale;

public class AllClassAdapter extends RecyclerView.Adapter<AllClassAdapter.ClassViewHolder> {
    private List<ClassResp> classes;
    private OnClassClickListener listener;

    public AllClassAdapter(List<ClassResp> listClass) {
        this.classes = listClass;
    }

    @NonNull
    @Override
    public AllClassAdapter.ClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class, parent, false);
        return new ClassViewHolder(view);
    }

    public void setOnClassClickListener(OnClassClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull AllClassAdapter.ClassViewHolder holder, int position) {
        // The index is read once here and captured by the click handler below, so a tap reads the
        // list entry at this index.
        final int adapterPosition = holder.getAdapterPosition();
        // Builds the heading from grade and class name; for example, grade 2018 and name "A" give
        // "2018级A".
        holder.classNameText.setText(String.format(Locale.CHINA,"%d级%s",classes.get(adapterPosition).getGrade(),classes.get(adapterPosition).getClassName()));
        holder.infoText.setText(String.format("%s   %s   班级编号: %s",
                classes.get(adapterPosition).getCollegeName(),
                classes.get(adapterPosition).getMajorName(),
                classes.get(adapterPosition).getClassNo()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setOnClassClickListener is called, taps are ignored.
                if (listener != null) {
                    listener.onClassClick(classes.get(adapterPosition).getId(),
                            classes.get(adapterPosition).getGrade(),
                            classes.get(adapterPosition).getClassName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of throwing.
        return classes == null ? 0 : classes.size();
    }

    class ClassViewHolder extends RecyclerView.ViewHolder {
        TextView classNameText;
        TextView infoText;

        public ClassViewHolder(View view) {
            super(view);

            classNameText = view.findViewById(R.id.tv_class_name);
            infoText = view.findViewById(R.id.tv_college_name_major_name_class_no);
        }
    }

    /**
     * Receives the id, grade and name of the tapped class.
     */
    public interface OnClassClickListener {
        void onClassClick(long classId, int grade, String className);
    }
}
