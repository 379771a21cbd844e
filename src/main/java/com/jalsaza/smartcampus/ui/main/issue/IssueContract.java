/*
 * Pairs the issue screen's view and presenter types without adding to their base contracts.
 */
package com.jalsaza.smartcampus.ui.main.issue;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

public interface IssueContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

    }
}
