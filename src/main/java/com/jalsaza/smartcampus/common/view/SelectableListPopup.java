/*
 * Shows a full-screen popup that lists classes, classrooms, courses or teachers and reports the
 * user's choice through the listener of that kind. Each show method copies the given items into a
 * list the popup owns, resets the selection, and attaches a matching adapter to the RecyclerView
 * when none is attached yet. In single mode an item tap hands a one-element list to the listener
 * and dismisses the popup. In multiple mode, item taps and the check-all box toggle each item's
 * check flag and keep an index list in step, and the confirm view turns those indices back into
 * items. The mode is fixed at construction.
 */
package com.jalsaza.smartcampus.common.view;

import android.content.Context;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.common.view.adapter.SelectableClassAdapter;
import com.jalsaza.smartcampus.common.view.adapter.SelectableClassroomAdapter;
import com.jalsaza.smartcampus.common.view.adapter.SelectableCourseAdapter;
import com.jalsaza.smartcampus.common.view.adapter.SelectableTeacherAdapter;
import com.jalsaza.smartcampus.entity.resp.ClassResp;
import com.jalsaza.smartcampus.entity.resp.ClassroomResp;
import com.jalsaza.smartcampus.entity.resp.CourseResp;
import com.jalsaza.smartcampus.entity.resp.TeacherResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Each of the four adapter fields is assigned only in its own show method, so toggleCheckAll and
 * the confirm branch of onClick find the active kind by testing which adapter is non-null.
 */
public class SelectableListPopup extends PopupWindow implements View.OnClickListener {
    private Context context;

    // 是否是多选
    private boolean multiple;

    private TextView titleView;
    private ImageView returnButton;

    // 多选部分
    private Group multipleGroup;
    private EditText searchInput;
    private CheckBox checkAllBox;
    private TextView countView;
    private TextView confirmView;

    private RecyclerView listView;

    private SelectableClassroomAdapter classroomAdapter;
    /**
     * Created in showClassrooms rather than in the constructor, so it is null until that method
     * runs; code reading it first checks classroomAdapter, which that same method sets afterwards.
     */
    private List<Integer> selectedClassroomIndices;
    private List<ClassroomResp> classrooms;

    private SelectableCourseAdapter courseAdapter;
    private List<Integer> selectedCourseIndices;
    private List<CourseResp> courses;

    private SelectableTeacherAdapter teacherAdapter;
    private List<Integer> selectedTeacherIndices;
    private List<TeacherResp> teachers;

    private SelectableClassAdapter classAdapter;
    // 存放选中的ClassResp的索引
    private List<Integer> selectedClassIndices;
    /**
     * Backing list handed to the adapter; show methods refill it in place so the adapter keeps
     * pointing at the same list object.
     */
    private List<ClassResp> classes;

    private ClassroomListener classroomListener;
    private CourseListener courseListener;
    private TeacherListener teacherListener;
    private ClassListener classListener;

    public SelectableListPopup(Context context, boolean multiple) {
        this.context = context;
        this.multiple = multiple;

        // Three of the four index lists are made here; the classroom index list is made in
        // showClassrooms.
        selectedTeacherIndices = new ArrayList<>();
        selectedClassIndices = new ArrayList<>();
        selectedCourseIndices = new ArrayList<>();

        initViews();
    }

    /**
     * 视图初始化
     */
    private void initViews() {
        // Inflated with no parent, so the layout root's own size params are not applied; the
        // window size is set explicitly just below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.window_selectable, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        titleView = contentView.findViewById(R.id.tv_page_title);
        returnButton = contentView.findViewById(R.id.iv_page_return);
        returnButton.setOnClickListener(this);

        multipleGroup = contentView.findViewById(R.id.g_multiple);
        // The flag chosen at construction decides once whether the multi-select group shows; it is
        // not re-evaluated later.
        if (multiple) {
            multipleGroup.setVisibility(View.VISIBLE);
        } else {
            multipleGroup.setVisibility(View.GONE);
        }
        searchInput = contentView.findViewById(R.id.et_search);
        checkAllBox = contentView.findViewById(R.id.cb_check_all);
        checkAllBox.setOnClickListener(this);
        countView = contentView.findViewById(R.id.tv_count);
        confirmView = contentView.findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        listView = contentView.findViewById(R.id.rv_selectable_list);
        // A plain LinearLayoutManager gives a vertical list.
        listView.setLayoutManager(new LinearLayoutManager(getContentView().getContext()));
    }

    private void updateCount(int count) {
        // %s prints the int in plain decimal, for example a count of 3 gives 当前选择3人.
        countView.setText(String.format("当前选择%s人", count));
    }

    /**
     * 全选
     */
    private void toggleCheckAll() {
        // Acts only in multiple mode, and only once some adapter exists; with no adapter it
        // returns before touching the count.
        int selectedCount;

        if (multiple) {
            if (null != classAdapter) {

                // A CheckBox has already flipped its own state when its click listener runs, so
                // isChecked is the new state the user asked for.
                boolean check = checkAllBox.isChecked();
                // The list is cleared and rebuilt in list order, so any partial selection is
                // replaced: with 4 items and the box on, the indices become 0,1,2,3; with the box
                // off they stay empty and every item is unchecked.
                selectedClassIndices.clear();

                for (int i = 0; i < classes.size(); i++) {
                    if (check) {
                        selectedClassIndices.add(i);
                    }
                    classes.get(i).setCheck(check);
                }

                // Whole-list refresh, because every row's check state may have changed.
                classAdapter.notifyDataSetChanged();
                selectedCount = selectedClassIndices.size();
            } else if (null != classroomAdapter) {

                // Same steps as the class branch, applied to the classroom list and its index
                // list.
                boolean check = checkAllBox.isChecked();
                selectedClassroomIndices.clear();

                for (int i = 0; i < classrooms.size(); i++) {
                    if (check) {
                        selectedClassroomIndices.add(i);
                    }
                    classrooms.get(i).setCheck(check);
                }

                classroomAdapter.notifyDataSetChanged();
                selectedCount = selectedClassroomIndices.size();
            } else if (null != courseAdapter) {

                boolean check = checkAllBox.isChecked();
                selectedCourseIndices.clear();

                for (int i = 0; i < courses.size(); i++) {
                    if (check) {
                        selectedCourseIndices.add(i);
                    }
                    courses.get(i).setCheck(check);
                }

                courseAdapter.notifyDataSetChanged();
                selectedCount = selectedCourseIndices.size();
            } else if (null != teacherAdapter) {

                boolean check = checkAllBox.isChecked();
                selectedTeacherIndices.clear();

                for (int i = 0; i < teachers.size(); i++) {
                    if (check) {
                        selectedTeacherIndices.add(i);
                    }
                    teachers.get(i).setCheck(check);
                }

                teacherAdapter.notifyDataSetChanged();
                selectedCount = selectedTeacherIndices.size();
            } else {
                return;
            }

            // One count update covers whichever branch ran; the branch with no adapter returned
            // earlier.
            updateCount(selectedCount);
        }
    }

    public void setClassListener(ClassListener classListener) {
        this.classListener = classListener;
    }

    public void setClassroomListener(ClassroomListener classroomListener) {
        this.classroomListener = classroomListener;
    }

    public void setCourseListener(CourseListener courseListener) {
        this.courseListener = courseListener;
    }

    public void setTeacherListener(TeacherListener teacherListener) {
        this.teacherListener = teacherListener;
    }

    public interface ClassListener {
        void onClassesSelected(List<ClassResp> classes);
    }

    public interface ClassroomListener {
        void onClassroomsSelected(List<ClassroomResp> classrooms);
    }

    public interface CourseListener {
        void onCoursesSelected(List<CourseResp> courses);
    }

    public interface TeacherListener {
        void onTeachersSelected(List<TeacherResp> teachers);
    }

    /**
     * 展示可供选择的班级列表
     *
     * @param classes 可供选择的班级列表
     */
    public void showClasses(List<ClassResp> classes) {
        // The title resource is chosen per kind, since the same layout serves all four lists.
        titleView.setText(R.string.title_page_select_class);

        // Each call starts with nothing selected, as showClassrooms does.
        selectedClassIndices.clear();
        checkAllBox.setChecked(false);
        updateCount(0);

        if (null == this.classes) {
            this.classes = new ArrayList<>();
        } else {
            this.classes.clear();
        }
        // A null argument leaves the popup with an empty list rather than failing.
        if (null != classes) {
            this.classes.addAll(classes);
        }

        // Only the first call attaches an adapter. Later calls reuse the attached one, which
        // already holds this.classes, so a refresh is enough after the in-place refill.
        if (null == listView.getAdapter()) {
            classAdapter = new SelectableClassAdapter(this.classes, multiple);
            classAdapter.setOnItemClickListener(new SelectableClassAdapter.OnClassClickListener() {
                @Override
                public void onItemClick(ClassResp classResp, int position) {
                    if (multiple) {
                        // The flag is toggled on the item object in the shared list, so the
                        // adapter sees the change through that same list.
                        SelectableListPopup.this.classes.get(position).setCheck(!SelectableListPopup.this.classes.get(position).isCheck());

                        if (SelectableListPopup.this.classes.get(position).isCheck()) {
                            // Indices are kept in tap order, so confirm reports items in the order
                            // they were picked; tapping item 3 and then item 1 yields items 3 and
                            // 1.
                            selectedClassIndices.add(position);
                        } else {
                            // The cast selects remove(Object), which removes the value rather than
                            // a slot: with indices [5, 2] and position 2, the value 2 goes and [5]
                            // stays, whereas remove(int) would try slot 2 and throw.
                            selectedClassIndices.remove((Integer) position);
                        }

                        classAdapter.notifyDataSetChanged();

                        // 当选中的个数和总的个数相同时，就应该全选中
                        checkAllBox.setChecked(selectedClassIndices.size() == SelectableListPopup.this.classes.size());
                        updateCount(selectedClassIndices.size());
                    } else {
                        // With no listener set, the tap does nothing and the popup stays open.
                        if (null != classListener) {
                            List<ClassResp> list = new ArrayList<>();
                            list.add(classResp);
                            classListener.onClassesSelected(list);
                            SelectableListPopup.this.dismiss();
                        }
                    }
                }
            });
            listView.setAdapter(classAdapter);
        } else {
            classAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 展示可供选择的教室列表
     *
     * @param classrooms 可供选择的教室列表
     */
    public void showClassrooms(List<ClassroomResp> classrooms) {
        titleView.setText(R.string.title_page_select_classroom);

        // A fresh list replaces any list from a previous call; this is where the classroom index
        // list first comes into being.
        selectedClassroomIndices = new ArrayList<>();
        checkAllBox.setChecked(false);
        updateCount(0);

        if (null == this.classrooms) {
            this.classrooms = new ArrayList<>();
        } else {
            this.classrooms.clear();
        }
        if (null != classrooms) {
            this.classrooms.addAll(classrooms);
        }

        if (null == listView.getAdapter()) {
            // The multiple flag is passed on so the adapter can draw rows for the current mode.
            classroomAdapter = new SelectableClassroomAdapter(this.classrooms, multiple);
            classroomAdapter.setOnItemClickListener(new SelectableClassroomAdapter.OnClassroomClickListener() {
                @Override
                public void onItemClick(ClassroomResp classroomResp, int position) {
                    if (multiple) {
                        SelectableListPopup.this.classrooms.get(position).setCheck(!SelectableListPopup.this.classrooms.get(position).isCheck());

                        if (SelectableListPopup.this.classrooms.get(position).isCheck()) {
                            selectedClassroomIndices.add(position);
                        } else {
                            // Same value-removal through the Integer cast as in the class list.
                            selectedClassroomIndices.remove((Integer) position);
                        }

                        classroomAdapter.notifyDataSetChanged();

                        // 当选中的个数和总的个数相同时，就应该全选中
                        checkAllBox.setChecked(selectedClassroomIndices.size() == SelectableListPopup.this.classrooms.size());
                        updateCount(selectedClassroomIndices.size());
                    } else {
                        if (null != classroomListener) {
                            List<ClassroomResp> list = new ArrayList<>();
                            list.add(classroomResp);
                            classroomListener.onClassroomsSelected(list);
                            // Dismissed only after the listener returns, so the listener runs
                            // while the popup is still showing.
                            SelectableListPopup.this.dismiss();
                        }
                    }
                }
            });
            listView.setAdapter(classroomAdapter);
        } else {
            classroomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 展示可供选择的科目列表
     *
     * @param courses 可供选择的科目列表
     */
    public void showCourses(List<CourseResp> courses) {
        titleView.setText(R.string.title_page_select_course);

        // Each call starts with nothing selected, as showClassrooms does.
        selectedCourseIndices.clear();
        checkAllBox.setChecked(false);
        updateCount(0);

        if (null == this.courses) {
            this.courses = new ArrayList<>();
        } else {
            this.courses.clear();
        }
        if (null != courses) {
            this.courses.addAll(courses);
        }

        if (null == listView.getAdapter()) {
            // Built over this.courses, so later refills of that list reach the adapter without a
            // new instance.
            courseAdapter = new SelectableCourseAdapter(this.courses, multiple);
            courseAdapter.setOnItemClickListener(new SelectableCourseAdapter.OnCourseClickListener() {
                @Override
                public void onItemClick(CourseResp courseResp, int position) {
                    if (multiple) {
                        SelectableListPopup.this.courses.get(position).setCheck(!SelectableListPopup.this.courses.get(position).isCheck());

                        if (SelectableListPopup.this.courses.get(position).isCheck()) {
                            selectedCourseIndices.add(position);
                        } else {
                            // Removes the course index by value; see the class list for a worked
                            // case.
                            selectedCourseIndices.remove((Integer) position);
                        }

                        courseAdapter.notifyDataSetChanged();

                        // 当选中的个数和总的个数相同时，就应该全选中
                        checkAllBox.setChecked(selectedCourseIndices.size() == SelectableListPopup.this.courses.size());
                        updateCount(selectedCourseIndices.size());
                    } else {
                        if (null != courseListener) {
                            List<CourseResp> list = new ArrayList<>();
                            list.add(courseResp);
                            courseListener.onCoursesSelected(list);
                            SelectableListPopup.this.dismiss();
                        }
                    }
                }
            });
            listView.setAdapter(courseAdapter);
        } else {
            courseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 展示可供选择的教师列表
     *
     * @param teachers 可供选择的教师列表
     */
    public void showTeachers(List<TeacherResp> teachers) {
        // The teacher picker uses its own title string resource.
        titleView.setText(R.string.title_page_select_report_object);

        // Each call starts with nothing selected, as showClassrooms does.
        selectedTeacherIndices.clear();
        checkAllBox.setChecked(false);
        updateCount(0);

        if (null == this.teachers) {
            this.teachers = new ArrayList<>();
        } else {
            this.teachers.clear();
        }
        if (null != teachers) {
            this.teachers.addAll(teachers);
        }

        if (null == listView.getAdapter()) {
            // The adapter receives the popup's own list, not the caller's, so later changes to the
            // caller's list do not reach the rows.
            teacherAdapter = new SelectableTeacherAdapter(this.teachers, multiple);
            teacherAdapter.setOnItemClickListener(new SelectableTeacherAdapter.OnTeacherClickListener() {
                @Override
                public void onItemClick(TeacherResp teacherResp, int position) {
                    if (multiple) {
                        SelectableListPopup.this.teachers.get(position).setCheck(!SelectableListPopup.this.teachers.get(position).isCheck());

                        if (SelectableListPopup.this.teachers.get(position).isCheck()) {
                            selectedTeacherIndices.add(position);
                        } else {
                            // Removes the teacher index by value, not by slot.
                            selectedTeacherIndices.remove((Integer) position);
                        }

                        teacherAdapter.notifyDataSetChanged();

                        // 当选中的个数和总的个数相同时，就应该全选中
                        checkAllBox.setChecked(selectedTeacherIndices.size() == SelectableListPopup.this.teachers.size());
                        updateCount(selectedTeacherIndices.size());
                    } else {
                        if (null != teacherListener) {
                            List<TeacherResp> list = new ArrayList<>();
                            list.add(teacherResp);
                            // The listener gets a new single-item list, so it may keep or change
                            // it without touching the popup's state.
                            teacherListener.onTeachersSelected(list);
                            SelectableListPopup.this.dismiss();
                        }
                    }
                }
            });
            listView.setAdapter(teacherAdapter);
        } else {
            teacherAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves the return button, the check-all box and the confirm view, told
        // apart by view id.
        switch (v.getId()) {
            case R.id.iv_page_return:
                dismiss();
                break;

            case R.id.cb_check_all:
                // The box's checked state has already flipped when this click arrives.
                toggleCheckAll();
                break;

            case R.id.tv_confirm:

                // Confirm reports from whichever adapter is set, testing classroom, teacher, class
                // and course in that order, and builds a new list from the stored indices.
                if (null != classroomAdapter) {
                    if (null == classroomListener) {
                        // Without a matching listener it returns before dismissing, so the popup
                        // stays open.
                        return;
                    }

                    List<ClassroomResp> classrooms = new ArrayList<>();
                    // Each stored index points into the popup's own list, which has not changed
                    // since the show call that reset the indices.
                    for (Integer index : selectedClassroomIndices) {
                        classrooms.add(this.classrooms.get(index));
                    }
                    classroomListener.onClassroomsSelected(classrooms);
                } else if (null != teacherAdapter) {
                    if (null == teacherListener) {
                        return;
                    }

                    List<TeacherResp> teachers = new ArrayList<>();
                    for (Integer index : selectedTeacherIndices) {
                        teachers.add(this.teachers.get(index));
                    }
                    // An empty selection still reaches the listener as an empty list, and the
                    // popup is then dismissed.
                    teacherListener.onTeachersSelected(teachers);
                } else if (null != classAdapter) {
                    if (null == classListener) {
                        return;
                    }

                    List<ClassResp> classes = new ArrayList<>();
                    for (Integer index : selectedClassIndices) {
                        classes.add(this.classes.get(index));
                    }
                    classListener.onClassesSelected(classes);
                } else if (null != courseAdapter) {
                    if (null == courseListener) {
                        return;
                    }

                    List<CourseResp> courses = new ArrayList<>();
                    for (Integer index : selectedCourseIndices) {
                        courses.add(this.courses.get(index));
                    }
                    courseListener.onCoursesSelected(courses);
                } else {
                    // No list was ever shown, so there is nothing to report and the popup stays
                    // open.
                    return;
                }

                // Reached only after a listener has been called, so a confirm never dismisses the
                // popup silently.
                dismiss();
                break;
        }
    }
}
