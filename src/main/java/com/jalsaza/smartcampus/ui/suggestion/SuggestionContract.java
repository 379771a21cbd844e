package com.jalsaza.smartcampus.ui.suggestion;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

/**
 * Suggestion screen contract. submit receives the raw text from the input field.
 */
public interface SuggestionContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

        void submit(String describes);

    }

}
