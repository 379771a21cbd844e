package com.jalsaza.smartcampus.ui.homework.questions;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.HomeworkQuestionsResp;

public interface HomeworkQuestionsContract {
    /**
     * Calls the presenter makes to drive the questions screen.
     */
    interface View extends BaseView {
        /**
         * 选择题跳转
         */
        void showMultipleChoice(HomeworkQuestionsResp questions);

        /**
         * 填空题跳转
         */
        void showFillInTheBlanks(HomeworkQuestionsResp questions);

        /**
         * 设置标题时间
         */
        void setDate(String date);

        /**
         * 解答题跳转
         */
        void showEssay(HomeworkQuestionsResp questions);

        /**
         * 展示索引页面
         */
        void showIndexPage();

        /**
         * 展示最下面的按钮
         */
        void showConfirmButton();

        /**
         * 展示提交成功
         */
        void showSubmitSuccess();

        /**
         * 结束当前页面
         */
        void finishPage();
    }

    /**
     * User actions forwarded by the activity. Question positions are zero-based indexes into the
     * loaded list.
     */
    interface Presenter extends BasePresenter {

        /**
         * 接受跳转过来的题号
         */
        void showQuestionAt(int questionPosition);

        /**
         * Shows the first question of a kind tapped on the index page: 0 multiple choice, 1 fill
         * in the blanks, 2 essay.
         */
        void showFirstOfKind(int kind);

        /**
         * 加载试卷数据
         */
        void loadPaper(long paperId);

        /**
         * In HomeworkQuestionsPresenter, moving past either end of the list, or before the paper
         * has loaded, does nothing.
         */
        void previous();

        void next();

        void openIndex();

        void confirm();

        /**
         * Called for both the back press and the return button; closes the page.
         */
        void exitPage();

    }
}
