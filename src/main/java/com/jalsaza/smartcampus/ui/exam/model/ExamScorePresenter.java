/*
 * Holds the state of one model-exam grading session and drives its view. initExam stores the
 * student, arrangement and operation list, then builds one evaluation entry per operation in the
 * same order. loadModels hands both lists to the view so the score and remarks can be filled in.
 * submitEvaluation checks each entry against its operation's full mark and totals the scores for a
 * confirmation window. confirmExam then sends everything through the repository, tracking the
 * request in a disposable set that stop clears.
 */
package com.jalsaza.smartcampus.ui.exam.model;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

import com.jalsaza.smartcampus.entity.post.ExamEvaluationPost;
import com.jalsaza.smartcampus.entity.post.ExamModelEvaluationPost;
import com.jalsaza.smartcampus.entity.resp.ExamArrangementInfoResp;
import com.jalsaza.smartcampus.entity.resp.ExamModelResp;
import com.jalsaza.smartcampus.entity.resp.ExamStudentResp;
import com.jalsaza.smartcampus.entity.result.Result;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 模型考试
 */

public class ExamScorePresenter implements ExamModelContract.ExamModelPresenter {
    /**
     * Holds the pending submit request, so stop can dispose it and its callbacks no longer reach
     * the view.
     */
    private CompositeDisposable disposables;
    private ApiRepository    repository;

    private ExamModelContract.ExamModelView view;

    private ExamStudentResp          student;
    private ExamArrangementInfoResp  arrangement;
    private List<ExamModelResp>      models;
    /**
     * Parallel to models: entry i describes operation i, which lets submitEvaluation compare entry
     * i with models.get(i).getTotalScore().
     */
    private List<ExamModelEvaluationPost> evaluations;

    /**
     * Set only by submitEvaluation once every entry passes, and read by confirmExam; before that
     * it is null.
     */
    private String totalScore;

    public ExamScorePresenter(ExamModelContract.ExamModelView view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = new ApiRepository();
    }

    @Override
    public void start() {
    }

    @Override
    public void initExam(ExamStudentResp student, ExamArrangementInfoResp arrangement, List<ExamModelResp> models) {
        this.student = student;
        this.arrangement = arrangement;
        this.models = models;
        // Rebuilt on every call, so entries from an earlier call are discarded; each new entry
        // carries its operation's id as text and its operation name.
        this.evaluations = new ArrayList<>();
        for (ExamModelResp resp : this.models) {
            ExamModelEvaluationPost post = new ExamModelEvaluationPost()
                    .setOperationId(String.valueOf(resp.getId()))
                    .setOperationName(resp.getOperationName());
            evaluations.add(post);
        }
    }

    @Override
    public void stop() {
        // Disposes the pending submit so its callbacks no longer reach the view; the set stays
        // usable for later requests.
        disposables.clear();
    }

    /**
     * 提交评分
     */
    @Override
    public void submitEvaluation() {
        // Scores are parsed as int for the range check but summed as BigDecimal; for example,
        // scores "8" and "10" against full marks of 10 and 10 give totalScore "18".
        BigDecimal total = new BigDecimal(0);
        for (int i = 0; i < evaluations.size(); i++) {
            ExamModelEvaluationPost post = evaluations.get(i);

            // The first entry missing a score or remarks stops the whole submit with a toast
            // naming that operation, and later entries are not checked.
            if (TextUtils.isEmpty(post.getScore()) || TextUtils.isEmpty(post.getInfo())) {
                view.showToast(String.format("请填写%s", post.getOperationName()));
                return;
            }

            // A score above the full mark stops the submit, and the toast numbers operations from
            // 1, so a score of "12" at index 1 against a full mark of 10 reports 操作2.
            if (Integer.parseInt(post.getScore()) > models.get(i).getTotalScore()) {
                view.showToast(String.format("操作%s评分不符合标准", i + 1));
                return;
            }

            total = total.add(new BigDecimal(post.getScore()));
        }
        this.totalScore = total.toString();
        view.showConfirmWindow(student, arrangement, models, evaluations, totalScore);
    }

    @Override
    public void loadModels() {
        view.showExamInfo(student, arrangement);
        view.showModels(models, evaluations);
    }

    @Override
    public void confirmExam() {
        // Relies on submitEvaluation having run first, since totalScore is only filled there; the
        // evaluation list goes along as the per-operation detail.
        ExamEvaluationPost post = new ExamEvaluationPost()
                .setExamPlanId(arrangement.getExamPlanId())
                .setExamId(arrangement.getExamScheduleId())
                .setStudentId(student.getId())
                .setStudentName(student.getRealName())
                .setModelId(arrangement.getModelId())
                .setModelName(arrangement.getModelName())
                .setScore(totalScore)
                .setList(evaluations);
        // The loading state is cleared in onFinished, not in the success or failure branches.
        view.showLoading();
        disposables.add(
                repository.submitExamEvaluation(post)
                        .subscribeWith(new ResultSubscriber<Result>() {
                            @Override
                            public void onUnauthorized() {
                                // An unauthorized reply goes to the view's error handler rather
                                // than to a toast.
                                view.onError();
                            }

                            @Override
                            public void onSuccess(Result result) {
                                view.showSubmitSuccess();
                            }

                            @Override
                            public void onFailure(String errorMsg) {
                                view.showToast(errorMsg);
                            }

                            @Override
                            public void onThrowable(Throwable throwable) {
                                view.showToast("请求数据出错");
                            }

                            @Override
                            public void onFinished() {
                                view.hideLoading();
                            }
                        })
        );
    }


}
