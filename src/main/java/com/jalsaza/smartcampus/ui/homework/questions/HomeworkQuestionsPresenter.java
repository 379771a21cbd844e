/*
 * Presenter for the question page that owns the loaded question list and the index of the question
 * shown. loadPaper sets the header date, shows the spinner and fetches the paper, then stores the
 * list and shows question 0. showQuestionAt maps each question's quId to the matching view method.
 * previous, next and showFirstOfKind all move through showQuestionAt, so currentIndex always
 * follows what was last requested. The fetch subscription is held in the disposable set that stop
 * clears.
 */
package com.jalsaza.smartcampus.ui.homework.questions;

import io.reactivex.disposables.CompositeDisposable;
import com.jalsaza.smartcampus.common.util.DateUtils;
import com.jalsaza.smartcampus.entity.resp.HomeworkQuestionsResp;
import com.jalsaza.smartcampus.entity.result.HomeworkQuestionsResult;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;

import java.util.Date;
import java.util.List;

public class HomeworkQuestionsPresenter implements HomeworkQuestionsContract.Presenter {
    private HomeworkQuestionsContract.View view;

    private CompositeDisposable disposables;
    private ApiRepository repository;
    /**
     * 题目总集
     */
    private List<HomeworkQuestionsResp> questions;
    /**
     * 当前题号（从0开始）
     */
    private int currentIndex;
    /**
     * 当前页面
     */
    private int questionType;


    public HomeworkQuestionsPresenter(HomeworkQuestionsContract.View view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    /**
     * 展示当前题号
     */
    @Override
    public void showQuestionAt(int index) {
        // Requires the paper to be loaded and index to lie within 0..size-1. Previous and next go
        // on from the question shown.
        currentIndex = index;
        HomeworkQuestionsResp question = questions.get(index);
        // quId 1 and 2 both show as multiple choice, 3 as fill in the blanks and 5 as essay. Any
        // other quId shows nothing, yet currentIndex has already moved: for quIds [1, 4, 5], next
        // from 0 sets the index to 1 and the screen keeps question 0.
        switch (question.getQuId()) {
            case 1:
                view.showMultipleChoice(question);
                break;
            case 2:
                view.showMultipleChoice(question);
                break;
            case 3:
                view.showFillInTheBlanks(question);
                break;
            case 5:
                view.showEssay(question);
                break;
        }
    }

    @Override
    public void showFirstOfKind(int kind) {
        // The kinds match the quIds that showQuestionAt maps: 0 is 1 or 2, 1 is 3, 2 is 5.
        for (int i = 0; questions != null && i < questions.size(); i++) {
            int quId = questions.get(i).getQuId();
            // && binds tighter than ||, so each kind pairs with its own quIds. With quIds [3, 1,
            // 5], kind 0 stops at i = 1. An unknown kind or no match leaves the page unchanged.
            if (kind == 0 && (quId == 1 || quId == 2) || kind == 1 && quId == 3 || kind == 2 && quId == 5) {
                showQuestionAt(i);
                return;
            }
        }
    }

    @Override
    public void loadPaper(long paperId) {
        // The header shows the device's current date and weekday, not a date taken from the paper.
        Date date = new Date();
        view.setDate(String.format("%s  %s  作业",
                DateUtils.format("MM月dd日", date),
                DateUtils.formatWeek("周%s", date)));

        // The spinner starts before the request, and onFinished hides it again.
        view.showLoading();
        // The subscription goes into the disposable set, so stop cancels a load that is still
        // running.
        disposables.add(repository.getHomeworkQuestions(paperId)
                .subscribeWith(new ResultSubscriber<HomeworkQuestionsResult>() {
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(HomeworkQuestionsResult result) {
                        // Replaces the list that previous, next and showQuestionAt index into,
                        // and shows its first question.
                        questions = result.getList();
                        // An empty list is stored but shows no question; previous and next then do
                        // nothing, because the bounds fail.
                        if (questions.size() > 0) {
                            showQuestionAt(0);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // The server's message is shown as given, while a thrown error below gets
                        // a fixed text.
                        view.showToast(message);
                    }

                    @Override
                    public void onThrowable(Throwable t) {
                        view.showToast("请求数据出错");

                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void stop() {
        disposables.clear();
    }

    /**
     * Sets the current page type.
     */
    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    @Override
    public void previous() {
        // At index 0 this does nothing; there is no wrap to the last question.
        if (questions != null && currentIndex > 0) {
            currentIndex -= 1;
            showQuestionAt(currentIndex);
        }
    }

    @Override
    public void next() {
        // With 5 questions, index 3 moves to 4, and index 4 stays because 4 is not below 4.
        if (questions != null && currentIndex < questions.size() - 1) {
            currentIndex += 1;
            showQuestionAt(currentIndex);
        }
    }

    @Override
    public void openIndex() {
        // The index page appears first, then the confirm button replaces the page-turning buttons.
        // currentIndex is left as it was.
        view.showIndexPage();
        view.showConfirmButton();
        setQuestionType(1);
    }

    /**
     * 这里处理提交的逻辑
     */
    @Override
    public void confirm() {
        // No request is made here; the success dialog's button closes the page.
        view.showSubmitSuccess();
    }

    /**
     * 退出页面逻辑
     */
    @Override
    public void exitPage() {
        // Delegates straight to the view, so leaving needs no check or confirmation.
        view.finishPage();
    }
}
