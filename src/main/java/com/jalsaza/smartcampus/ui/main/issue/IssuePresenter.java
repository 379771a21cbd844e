package com.jalsaza.smartcampus.ui.main.issue;

/**
 * Keeps its view, but start and stop have no effect.
 */
public class IssuePresenter implements IssueContract.Presenter {

    private IssueContract.View2 view;

    public IssuePresenter(IssueContract.View2 view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
