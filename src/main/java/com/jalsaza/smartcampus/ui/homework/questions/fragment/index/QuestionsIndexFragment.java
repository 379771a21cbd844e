/*
 * Shows three grids of question numbers, one for each section (multiple choice, fill in the blanks
 * and essay), with five columns each. initViews sets the grid layouts and then builds each list
 * through its setup method. A tap on any cell posts a BusEvent on the default EventBus. The
 * event's first value is 20, and its second value names the section: 0, 1 or 2, in that order.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.index;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.entity.disp.BusEvent;
import com.jalsaza.smartcampus.ui.homework.questions.adapter.QuestionsIndexAdapter;

import org.greenrobot.eventbus.EventBus;

public class QuestionsIndexFragment extends BaseFragment implements QuestionsIndexContract.QuestionsIndexView {

    @BindView(R.id.rv_multiple_choice_question_index_list)
    RecyclerView mRvMultipleChoiceQuestionIndexList;
    @BindView(R.id.rv_fill_in_the_blanks_question_index_list)
    RecyclerView mRvFillInTheBlanksQuestionIndexList;
    @BindView(R.id.rv_essay_question_index_list)
    RecyclerView mRvEssayQuestionIndexList;

    /**
     * Takes no arguments, unlike the question fragments, and the grids are built without question
     * data.
     */
    public static QuestionsIndexFragment newInstance() {
        return new QuestionsIndexFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_questions_index;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createIndexPresenter();
    }

    /**
     * createPresenter delegates here, so a subclass can return another QuestionsIndexPresenter.
     */
    protected QuestionsIndexContract.QuestionsIndexPresenter createIndexPresenter() {
        return new QuestionsIndexPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        // Layout managers go on first; each grid places five cells per row, so ten questions fill
        // two rows.
        mRvMultipleChoiceQuestionIndexList.setLayoutManager(new GridLayoutManager(this.getContext(), 5));
        mRvFillInTheBlanksQuestionIndexList.setLayoutManager(new GridLayoutManager(this.getContext(), 5));
        mRvEssayQuestionIndexList.setLayoutManager(new GridLayoutManager(this.getContext(), 5));

        this.setupMultipleChoiceList();
        this.setupFillInTheBlanksList();
        this.setupEssayList();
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

    /**
     * Repeat calls keep the first adapter and its listener and only call refresh on it; the cast
     * assumes the adapter set here is still attached.
     */
    public void setupMultipleChoiceList() {
        if (mRvMultipleChoiceQuestionIndexList.getAdapter() == null) {
            QuestionsIndexAdapter adapter = new QuestionsIndexAdapter();
            adapter.setOnIndexClickListener(new QuestionsIndexAdapter.OnIndexClickListener() {
                @Override
                public void onIndexClick(int position) {
                    // Second value 0 marks the multiple-choice grid; the 20 is shared by all three
                    // grids.
                    EventBus.getDefault().post(new BusEvent(20, 0));
                }
            });
            mRvMultipleChoiceQuestionIndexList.setAdapter(adapter);
        } else {
            ((QuestionsIndexAdapter) mRvMultipleChoiceQuestionIndexList.getAdapter()).refresh();
        }
    }

    /**
     * Same pattern as setupMultipleChoiceList, applied to the fill-in-the-blanks grid.
     */
    public void setupFillInTheBlanksList() {
        if (mRvFillInTheBlanksQuestionIndexList.getAdapter() == null) {
            QuestionsIndexAdapter adapter = new QuestionsIndexAdapter();
            adapter.setOnIndexClickListener(new QuestionsIndexAdapter.OnIndexClickListener() {
                @Override
                public void onIndexClick(int position) {
                    // Section code 1 for taps in the fill-in-the-blanks grid.
                    EventBus.getDefault().post(new BusEvent(20, 1));
                }
            });
            mRvFillInTheBlanksQuestionIndexList.setAdapter(adapter);
        } else {
            ((QuestionsIndexAdapter) mRvFillInTheBlanksQuestionIndexList.getAdapter()).refresh();
        }
    }

    /**
     * Same pattern again for the essay grid, the last of the three built by initViews.
     */
    public void setupEssayList() {
        if (mRvEssayQuestionIndexList.getAdapter() == null) {
            QuestionsIndexAdapter adapter = new QuestionsIndexAdapter();
            adapter.setOnIndexClickListener(new QuestionsIndexAdapter.OnIndexClickListener() {
                @Override
                public void onIndexClick(int position) {
                    // Section code 2 for taps in the essay grid.
                    EventBus.getDefault().post(new BusEvent(20, 2));
                }
            });
            mRvEssayQuestionIndexList.setAdapter(adapter);
        } else {
            ((QuestionsIndexAdapter) mRvEssayQuestionIndexList.getAdapter()).refresh();
        }
    }
}
