/*
 * Pairs the feedback screen with its presenter: the view gains a success callback and the
 * presenter accepts the text to submit.
 */
package com.jalsaza.smartcampus.ui.feedback;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

/**
 * 意见反馈
 */
public interface FeedbackContract {

    interface View extends BaseView {
        void showSubmitSuccess();
    }

    interface Presenter extends BasePresenter {
        void submit(String content);
    }
}
