/*
 * Hosts the score-related fragments in one container and lets ScoreRouter decide what back does.
 * Each show method looks up its fragment by tag. On first use it adds the fragment; otherwise it
 * feeds the existing fragment the new data where the method has data to pass, and shows it again.
 * It then reports its tag to the presenter through navigateTo, so handleBack knows the current
 * screen. The class id, grade and class name arrive as intent extras from launch and are read only
 * when the matching fragment is first created. Back presses never pop the fragment manager; they
 * go to the presenter, which shows another screen or calls closeView.
 */
package com.jalsaza.smartcampus.ui.score;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.common.util.FragmentSwitcher;
import com.jalsaza.smartcampus.entity.resp.CourseList;
import com.jalsaza.smartcampus.entity.resp.StuScoreResp;
import com.jalsaza.smartcampus.entity.resp.StudentResp;
import com.jalsaza.smartcampus.ui.score.course.StuScoreDetailFragment;
import com.jalsaza.smartcampus.ui.score.course.StuScoreListFragment;
import com.jalsaza.smartcampus.ui.score.course.StudentCourseFragment;
import com.jalsaza.smartcampus.ui.score.student.StudentListFragment;

public class ScoreActivity extends BaseActivity implements ScoreContract.ScoreView {

    @Override
    public int getLayoutId() {
        // The layout supplies the lay_fragment container that every show method adds into.
        return R.layout.activity_framelayout;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return createScorePresenter();
    }

    /**
     * showFirstScreen shows the score detail screen first, which also sets the tag that handleBack
     * depends on.
     */
    @Override
    public void initViews() {
        ((ScoreContract.ScorePresenter) presenter).showFirstScreen();
    }

    /**
     * Loading and toast requests have no visible effect in this activity.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * This view logs the user out from onError.
     */
    @Override
    public void onError() {
        logout();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Extras are keyed "classId", "g" and "c". showScoreDetail and showStudentList read them back
     * under the same keys, so renaming one side breaks the other.
     */
    public static void launch(Fragment fragment, long classId, int grade, String className) {
        Intent intent = new Intent(fragment.getContext(), ScoreActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("g", grade);
        intent.putExtra("c", className);
        fragment.startActivity(intent);
    }

    public ScoreContract.ScorePresenter createScorePresenter() {
        // ScoreRouter makes no requests; it only stores the current tag and maps back presses to
        // show calls.
        return new ScoreRouter(this);
    }

    @Override
    public void showScoreDetail() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("SCORE_DETAIL");
        if (fragment == null) {
            // A missing extra yields 0 as the class id.
            long classId = getIntent().getLongExtra("classId", 0);
            ScoreDetailFragment scoreDetailFragment = ScoreDetailFragment.newInstance(classId);
            FragmentSwitcher.addFragment(getSupportFragmentManager(), R.id.lay_fragment, scoreDetailFragment, "SCORE_DETAIL");
        } else {
            // An existing detail fragment is shown again without being given new data, unlike the
            // other screens.
            FragmentSwitcher.showFragment(getSupportFragmentManager(), fragment);
        }
        ((ScoreContract.ScorePresenter) presenter).navigateTo("SCORE_DETAIL");
    }

    @Override
    public void showStudentCourses(long courseId) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("STUDENT_COURSE");
        // A fragment already under the tag is reloaded with the new courseId before it is shown.
        if (fragment == null) {
            // add fragment
            StudentCourseFragment studentCourseFragment = StudentCourseFragment.newInstance(courseId);
            FragmentSwitcher.addFragment(getSupportFragmentManager(), R.id.lay_fragment, studentCourseFragment, "STUDENT_COURSE");
        } else {
            ((StudentCourseFragment) fragment).loadCourses(courseId);
            FragmentSwitcher.showFragment(getSupportFragmentManager(), fragment);
        }
        ((ScoreContract.ScorePresenter) presenter).navigateTo("STUDENT_COURSE");
    }

    @Override
    public void showStuScoreList(CourseList course) {
        // Back from the score detail screen calls this with a null course, so an existing fragment
        // then receives loadCourse(null) before it is shown.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("STU_SCORE_LIST");
        if (fragment == null) {
            StuScoreListFragment stuScoreListFragment = StuScoreListFragment.newInstance(course);
            FragmentSwitcher.addFragment(getSupportFragmentManager(), R.id.lay_fragment, stuScoreListFragment, "STU_SCORE_LIST");
        } else {
            ((StuScoreListFragment) fragment).loadCourse(course);
            FragmentSwitcher.showFragment(getSupportFragmentManager(), fragment);
        }
        ((ScoreContract.ScorePresenter) presenter).navigateTo("STU_SCORE_LIST");
    }

    /**
     * Not declared in ScoreContract.ScoreView, so ScoreRouter cannot call it, and callers need the
     * ScoreActivity type. The three strings go to the fragment unchanged.
     */
    public void showStuScoreDetail(StuScoreResp stuScoreResp, String projectName, String examNo, String examStartEndTime) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("STU_SCORE_DETAIL");
        if (fragment == null) {
            StuScoreDetailFragment stuScoreDetailFragment = StuScoreDetailFragment.newInstance(stuScoreResp, projectName, examNo, examStartEndTime);
            FragmentSwitcher.addFragment(getSupportFragmentManager(), R.id.lay_fragment, stuScoreDetailFragment, "STU_SCORE_DETAIL");
        } else {
            ((StuScoreDetailFragment) fragment).presentScore(stuScoreResp, projectName, examNo, examStartEndTime);
            FragmentSwitcher.showFragment(getSupportFragmentManager(), fragment);
        }
        ((ScoreContract.ScorePresenter) presenter).navigateTo("STU_SCORE_DETAIL");
    }

    /**
     * grade and className come from the launch extras and are used only when the fragment is
     * created. Later calls only pass the new student.
     */
    public void showStudentList(StudentResp student) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("STUDENT_LIST");
        if (fragment == null) {
            // A missing grade defaults to 0, and a missing class name gives null.
            int grade = getIntent().getIntExtra("g", 0);
            String className = getIntent().getStringExtra("c");
            StudentListFragment studentListFragment = StudentListFragment.newInstance(student, grade, className);
            FragmentSwitcher.addFragment(getSupportFragmentManager(), R.id.lay_fragment, studentListFragment, "STUDENT_LIST");
        } else {
            ((StudentListFragment) fragment).showStudent(student);
            FragmentSwitcher.showFragment(getSupportFragmentManager(), fragment);
        }
        ((ScoreContract.ScorePresenter) presenter).navigateTo("STUDENT_LIST");
    }

    @Override
    public void closeView() {
        // Reached from handleBack when the current tag is SCORE_DETAIL or any tag the router does
        // not list.
        finish();
    }

    /**
     * super is not called, so back never finishes the activity by itself; only closeView does.
     */
    @Override
    public void onBackPressed() {
        ((ScoreContract.ScorePresenter) presenter).handleBack();
    }
}
