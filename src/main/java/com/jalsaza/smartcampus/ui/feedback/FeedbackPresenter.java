/*
 * Validates feedback text and sends it through ApiRepository, reporting each outcome back to the
 * view. submit rejects short input with a toast. Otherwise it shows loading, posts a FeedbackPost
 * and routes each ResultSubscriber callback to a view call, with hideLoading in onFinished.
 */
package com.jalsaza.smartcampus.ui.feedback;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;
import com.jalsaza.smartcampus.entity.post.FeedbackPost;
import com.jalsaza.smartcampus.entity.result.Result;

/**
 * 意见反馈
 */
public class FeedbackPresenter implements FeedbackContract.Presenter {

    private CompositeDisposable disposables;
    private FeedbackContract.View view;
    private ApiRepository repository;

    public FeedbackPresenter(FeedbackContract.View view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void submit(String content) {
        // Null or empty text fails isEmpty, and anything under ten characters fails the length
        // check. E.g. a nine-character text shows the toast and returns before showLoading, so the
        // activity's spinner stays off.
        if (TextUtils.isEmpty(content) || content.length() < 10) {
            view.showToast("描述长度不能少于10个字");
            return;
        }

        // Must come before subscribing, so the activity's in-flight check sees refreshing as true
        // for the whole request.
        view.showLoading();

        // Only the text is set on the post.
        FeedbackPost post = new FeedbackPost()
                .setInfo(content);

        // The request is kept in disposables so stop() can clear it while it is pending.
        disposables.add(repository.submitFeedback(post).subscribeWith(
                new ResultSubscriber<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        view.showSubmitSuccess();
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showToast(error);
                    }

                    @Override
                    public void onThrowable(Throwable t) {
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onUnauthorized() {
                        // An unauthorized reply goes to onError, which these views implement
                        // as logout.
                        view.onError();
                    }

                    @Override
                    public void onFinished() {
                        // Stopping the spinner here lets the activity's onConfirm accept the next
                        // tap.
                        view.hideLoading();
                    }
                }
        ));

    }

    @Override
    public void stop() {
        disposables.clear();
    }
}
