/*
 * Tracks which score screen is current and turns a back press into a show call for the screen one
 * level up. Each show method in ScoreActivity records its tag through navigateTo, and handleBack
 * reads that tag. Score detail closes the activity, the student list and student course screens
 * return to score detail, and the two deeper score screens step back one level each.
 */
package com.jalsaza.smartcampus.ui.score;

public class ScoreRouter implements ScoreContract.ScorePresenter {
    private ScoreContract.ScoreView view;
    private String currentTag;

    public ScoreRouter(ScoreContract.ScoreView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void showFirstScreen() {
        view.showScoreDetail();
    }

    @Override
    public void navigateTo(String tag) {
        this.currentTag = tag;
    }

    @Override
    public void stop() {

    }

    @Override
    public void handleBack() {
        // Relies on currentTag having been set by an earlier navigateTo, which showFirstScreen
        // does through showScoreDetail.
        switch (currentTag) {
            case "SCORE_DETAIL":
                view.closeView();
                break;
            case "STUDENT_LIST":
            case "STUDENT_COURSE":
                // show score list
                view.showScoreDetail();
                break;
            case "STU_SCORE_DETAIL":
                // show student course score list
                view.showStuScoreList(null);
                break;
            case "STU_SCORE_LIST":
                // -1 is passed as the course id; an existing StudentCourseFragment receives it
                // through loadCourses.
                view.showStudentCourses(-1);
                break;
            default:
                view.closeView();
        }
    }
}
