package com.jalsaza.smartcampus.ui.main.issue;

/**
 * Keeps its view, but start and stop have no effect.
 */
public class IssuePresenter implements IssueContract.Presenter {

    private IssueContract.View view;

    public IssuePresenter(IssueContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
