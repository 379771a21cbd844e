/*
 * Both the index view and its presenter add nothing to BaseView and BasePresenter.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.index;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

public interface QuestionsIndexContract {
    interface QuestionsIndexView extends BaseView {

    }

    interface QuestionsIndexPresenter extends BasePresenter {

    }
}
