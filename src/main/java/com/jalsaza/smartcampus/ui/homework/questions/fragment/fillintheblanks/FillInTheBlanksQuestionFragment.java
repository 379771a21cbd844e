/*
 * Shows a fill-in-the-blanks question above a list of answer rows. newInstance stores the question
 * under "data". initViews gives the RecyclerView a vertical list layout, then has the presenter
 * store the question and render it, which calls back into showQuestion here. showQuestion writes
 * the topic text and either attaches a new answer adapter or refreshes the one already attached.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.fillintheblanks;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.entity.resp.HomeworkQuestionsResp;
import com.jalsaza.smartcampus.ui.homework.questions.adapter.FillInTheBlanksAnswerAdapter;

public class FillInTheBlanksQuestionFragment extends BaseFragment implements FillInTheBlanksContract.FillInTheBlanksView {

    @BindView(R.id.tv_question_context)
    TextView mTvQuestionContext;
    @BindView(R.id.rv_question_answer_list)
    RecyclerView mRvQuestionAnswerList;

    /**
     * Use this factory: initViews reads the "data" argument and throws if the fragment was built
     * without arguments.
     */
    public static FillInTheBlanksQuestionFragment newInstance(HomeworkQuestionsResp data) {
        FillInTheBlanksQuestionFragment fillInTheBlanksQuestion = new FillInTheBlanksQuestionFragment();
        Bundle extra = new Bundle();
        extra.putSerializable("data", data);
        fillInTheBlanksQuestion.setArguments(extra);
        return fillInTheBlanksQuestion;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_questions_fill_in_the_blank;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createFillInTheBlanksPresenter();
    }

    /**
     * Overridable hook behind createPresenter; initViews casts this.presenter to
     * FillInTheBlanksPresenter, so the type must match.
     */
    protected FillInTheBlanksContract.FillInTheBlanksPresenter createFillInTheBlanksPresenter() {
        return new FillInTheBlanksPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        // RecyclerView lays out no items without a layout manager, so it is set before rendering
        // attaches the adapter.
        mRvQuestionAnswerList.setLayoutManager(new LinearLayoutManager(this.getContext()));

        Bundle args = this.getArguments();
        // The two presenter calls below must stay in this order, because renderQuestion sends
        // whatever setQuestion stored, or null if nothing was stored.
        HomeworkQuestionsResp data = (HomeworkQuestionsResp) args.getSerializable("data");
        ((FillInTheBlanksContract.FillInTheBlanksPresenter) this.presenter).setQuestion(data);
        ((FillInTheBlanksContract.FillInTheBlanksPresenter) this.presenter).renderQuestion();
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

    @Override
    public void showQuestion(HomeworkQuestionsResp data) {
        mTvQuestionContext.setText(data.getTopicContent());

        // Only the first render creates the adapter; later renders keep it and call refresh, so
        // the cast assumes no other adapter type was set on this list.
        if (mRvQuestionAnswerList.getAdapter() == null) {
            FillInTheBlanksAnswerAdapter adapter = new FillInTheBlanksAnswerAdapter();
            mRvQuestionAnswerList.setAdapter(adapter);
        } else {
            ((FillInTheBlanksAnswerAdapter) mRvQuestionAnswerList.getAdapter()).refresh();
        }
    }
}
