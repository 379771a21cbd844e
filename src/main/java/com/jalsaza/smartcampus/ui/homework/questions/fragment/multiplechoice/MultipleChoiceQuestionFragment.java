/*
 * Shows one multiple-choice question. The question travels in the fragment's arguments, and
 * initViews reads it back and passes it to the presenter. The presenter then calls showQuestion,
 * which fills the question text and the answer list. initViews needs the views bound and the
 * arguments set by newInstance. Its casts rely on createPresenter returning a
 * MultipleChoiceQuestionContract.Presenter.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.multiplechoice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.entity.resp.HomeworkQuestionsResp;
import com.jalsaza.smartcampus.ui.homework.questions.adapter.MultipleChoiceAnswerAdapter;

/**
 * 多选题
 *
 */
public class MultipleChoiceQuestionFragment extends BaseFragment implements
        MultipleChoiceQuestionContract.View {


    @BindView(R.id.tv_question_context)
    TextView mTvQuestionContext;
    @BindView(R.id.rv_question_answer_list)
    RecyclerView mRvQuestionAnswerList;


    /**
     * 创建多选题 fragment
     *
     * @param questions 多选题数据
     * @return MultipleChoiceQuestionFragment
     */
    public static MultipleChoiceQuestionFragment newInstance(HomeworkQuestionsResp questions) {
        // The question is stored under the key "data", and initViews reads that same key, so the
        // two must match.
        MultipleChoiceQuestionFragment fragment = new MultipleChoiceQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", questions);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_questions_multiple_choice;
    }


    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        mRvQuestionAnswerList.setLayoutManager(new LinearLayoutManager(getContext()));
        // If the fragment was not made by newInstance, getArguments returns null and this line
        // throws NullPointerException.
        HomeworkQuestionsResp data = (HomeworkQuestionsResp) getArguments().getSerializable("data");
        ((MultipleChoiceQuestionContract.Presenter) presenter).setQuestion(data);
        ((MultipleChoiceQuestionContract.Presenter) presenter).dispatchQuestion();

    }

    @Override
    public void onError() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showToast(String message) {
    }

    /**
     * 显示题目数据
     *
     * @param questionResp 题目数据
     */
    @Override
    public void showQuestion(HomeworkQuestionsResp questionResp) {
        // Throws if questionResp is null, which happens when the arguments held no question under
        // "data".
        mTvQuestionContext.setText(questionResp.getTopicContent());
        // The first call creates and attaches the adapter with its listener. Later calls keep that
        // same adapter and only call refresh on it.
        if (mRvQuestionAnswerList.getAdapter() == null) {

            MultipleChoiceAnswerAdapter answerAdapter = new MultipleChoiceAnswerAdapter();
            answerAdapter.setOnChoiceSelectedListener(new MultipleChoiceAnswerAdapter.OnChoiceSelectedListener() {

                @Override
                public void onChoiceSelected(int position) {
                }

            });
            mRvQuestionAnswerList.setAdapter(answerAdapter);

        } else {
            ((MultipleChoiceAnswerAdapter) mRvQuestionAnswerList.getAdapter()).refresh();
        }

    }

    /**
     * Subclasses may override this to supply another presenter. The result must still implement
     * the contract's Presenter, because initViews casts to it.
     */
    protected MultipleChoiceQuestionContract.Presenter newPresenter() {
        return new MultipleChoicePresenter(this);
    }
}
