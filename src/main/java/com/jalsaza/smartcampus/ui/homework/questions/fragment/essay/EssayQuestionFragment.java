/*
 * Shows one essay question. newInstance packs the question into the fragment's arguments under the
 * key "data". initViews reads the question back, hands it to the presenter and writes its topic
 * text into the bound TextView.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.essay;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.entity.resp.HomeworkQuestionsResp;

public class EssayQuestionFragment extends BaseFragment implements EssayContract.EssayView {

    @BindView(R.id.tv_question_context)
    TextView mTvQuestionContext;
    @BindView(R.id.et_question_answer)
    EditText mEtQuestionAnswer;

    /**
     * Build instances only through this factory: initViews assumes the "data" argument exists and
     * throws a NullPointerException on a fragment made with the bare constructor.
     */
    public static EssayQuestionFragment newInstance(HomeworkQuestionsResp data) {
        EssayQuestionFragment essayQuestionFragment = new EssayQuestionFragment();
        Bundle extra = new Bundle();
        extra.putSerializable("data", data);
        essayQuestionFragment.setArguments(extra);
        return essayQuestionFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_questions_essay;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createEssayPresenter();
    }

    /**
     * createPresenter delegates here so a subclass can supply another
     * EssayContract.EssayPresenter; initViews casts this.presenter to that type.
     */
    protected EssayContract.EssayPresenter createEssayPresenter() {
        return new EssayPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        Bundle args = this.getArguments();
        HomeworkQuestionsResp data = (HomeworkQuestionsResp) args.getSerializable("data");

        ((EssayContract.EssayPresenter) this.presenter).setQuestion(data);
        showQuestion(data);
    }

    /**
     * 显示题目
     */
    public void showQuestion(HomeworkQuestionsResp data) {
        // Throws a NullPointerException when data is null, for example when the "data" argument
        // was stored as null.
        mTvQuestionContext.setText(data.getTopicContent());
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void hideLoading() {

    }
}
