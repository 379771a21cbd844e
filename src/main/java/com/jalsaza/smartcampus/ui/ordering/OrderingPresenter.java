/*
 * Tracks the tag of the fragment on screen and turns back presses into view calls. start and stop
 * do nothing.
 */
package com.jalsaza.smartcampus.ui.ordering;

public class OrderingPresenter implements OrderingContract.Presenter {
    private OrderingContract.View view;
    private String currentTag;

    public OrderingPresenter(OrderingContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void setCurrentTag(String currentTag) {
        this.currentTag = currentTag;
    }

    @Override
    public void stop() {

    }

    @Override
    public void handleBack() {
        // From the new-course screen, back closes the activity; from the asset screen, it returns
        // to new-course. With currentTag null or any other value, back does nothing, because the
        // activity never calls the default back handling.
        if ("OrderNewCourseFragment".equals(currentTag)) {
            view.close();
        } else if ("AssetFragment".equals(currentTag)) {
            view.showNewCourse();
        }
    }

    @Override
    public void openNewCourse() {
        view.showNewCourse();
    }
}
