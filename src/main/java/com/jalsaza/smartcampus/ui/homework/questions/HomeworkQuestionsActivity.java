/*
 * Homework question page that shows one question at a time for a paper whose id comes in through
 * the launching intent. initViews asks the presenter to load the paper, and the presenter then
 * calls back into the show methods. Each of those methods swaps in a fragment, one per question
 * type, inside lay_fragment. The index button opens an index fragment and replaces the
 * page-turning buttons with a confirm button. A BusEvent with code 20 brings the buttons back and
 * jumps to the first question of the tapped kind. Back and return both go through the presenter's
 * exitPage. The swipe refresh layout serves only as a loading spinner and busy flag.
 */
package com.jalsaza.smartcampus.ui.homework.questions;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.Group;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.common.util.FragmentSwitcher;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.common.view.ConfirmDialog;
import com.jalsaza.smartcampus.entity.disp.BusEvent;
import com.jalsaza.smartcampus.entity.resp.HomeworkQuestionsResp;
import com.jalsaza.smartcampus.ui.homework.questions.fragment.essay.EssayQuestionFragment;
import com.jalsaza.smartcampus.ui.homework.questions.fragment.fillintheblanks.FillInTheBlanksQuestionFragment;
import com.jalsaza.smartcampus.ui.homework.questions.fragment.index.QuestionsIndexFragment;
import com.jalsaza.smartcampus.ui.homework.questions.fragment.multiplechoice.MultipleChoiceQuestionFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作业-》作业内容详情页
 */
public class HomeworkQuestionsActivity extends BaseActivity implements HomeworkQuestionsContract.View {

    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    /**
     * Page-turning buttons, hidden by showConfirmButton while the index is open and restored by
     * eventBus.
     */
    @BindView(R.id.g_page_turning)
    Group mGPageTurning;
    /**
     * Confirm button group, shown in place of the page-turning buttons while the index page is up.
     */
    @BindView(R.id.g_confirm)
    Group mGConfirm;
    @BindView(R.id.tv_homework_date)
    TextView mTvHomeworkDate;
    @BindView(R.id.tv_questions_position)
    TextView mTvCurQuestions;

    /**
     * 界面跳转
     */
    public static void start(Activity activity, long paperId) {
        // The extra key must match the one read in initViews; otherwise the page loads paper 0.
        Intent intent = new Intent(activity, HomeworkQuestionsActivity.class);
        intent.putExtra("paperId", paperId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_questions;
    }

    /**
     * True here, unlike the progress fragment; the eventBus method below subscribes to BusEvent
     * posts.
     */
    @Override
    protected boolean needsEventBus() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        // Pull-to-refresh is disabled; the layout is used only for its spinner, which showLoading
        // and hideLoading drive and onClick reads as a busy flag.
        mSrlRefresh.setEnabled(false);
        // A missing extra yields 0, which is still passed to loadPaper.
        long paperId = getIntent().getLongExtra("paperId", 0);
        ((HomeworkQuestionsContract.Presenter) presenter).loadPaper(paperId);
    }

    @Override
    public void hideLoading() {
        // The null check covers a load that finishes after unbind has nulled the bound fields.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }

    }

    @Override
    public void onError() {
        // The presenter calls this on an unauthorized response, and it logs the user out.
        logout();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    protected HomeworkQuestionsContract.Presenter newPresenter() {
        return new HomeworkQuestionsPresenter(this);
    }

    @Override
    public void showMultipleChoice(HomeworkQuestionsResp questions) {
        // There is one fragment per question type, found by its tag. It is created and added on
        // first use; afterwards it is handed the new question and shown. The tag used in the
        // lookup and in add must stay identical.
        MultipleChoiceQuestionFragment multipleChoiceQuestionFragment = (MultipleChoiceQuestionFragment) getSupportFragmentManager().findFragmentByTag("MultipleChoiceQuestionFragment");
        if (multipleChoiceQuestionFragment == null) {
            multipleChoiceQuestionFragment = MultipleChoiceQuestionFragment.newInstance(questions);
            FragmentSwitcher.addFragment(getSupportFragmentManager(), R.id.lay_fragment, multipleChoiceQuestionFragment, "MultipleChoiceQuestionFragment");
        } else {
            multipleChoiceQuestionFragment.showQuestion(questions);
            FragmentSwitcher.showFragment(getSupportFragmentManager(), multipleChoiceQuestionFragment);
        }
    }

    @Override
    public void showFillInTheBlanks(HomeworkQuestionsResp questions) {
        // Same find, add or reuse pattern as the multiple choice method, under its own tag.
        FillInTheBlanksQuestionFragment fillInTheBlanksQuestionFragment = (FillInTheBlanksQuestionFragment) getSupportFragmentManager().findFragmentByTag("FillInTheBlanksQuestionFragment");
        if (fillInTheBlanksQuestionFragment == null) {
            fillInTheBlanksQuestionFragment = FillInTheBlanksQuestionFragment.newInstance(questions);
            FragmentSwitcher.addFragment(getSupportFragmentManager(), R.id.lay_fragment, fillInTheBlanksQuestionFragment, "FillInTheBlanksQuestionFragment");
        } else {
            fillInTheBlanksQuestionFragment.showQuestion(questions);
            FragmentSwitcher.showFragment(getSupportFragmentManager(), fillInTheBlanksQuestionFragment);
        }
    }

    @Override
    public void setDate(String date) {
        mTvHomeworkDate.setText(date);
    }

    @Override
    public void showEssay(HomeworkQuestionsResp questions) {
        // Same pattern again for essay questions, with the tag EssayQuestionFragment.
        EssayQuestionFragment essayQuestionFragment = (EssayQuestionFragment) getSupportFragmentManager().findFragmentByTag("EssayQuestionFragment");
        if (essayQuestionFragment == null) {
            essayQuestionFragment = EssayQuestionFragment.newInstance(questions);
            FragmentSwitcher.addFragment(getSupportFragmentManager(), R.id.lay_fragment, essayQuestionFragment, "EssayQuestionFragment");
        } else {
            essayQuestionFragment.showQuestion(questions);
            FragmentSwitcher.showFragment(getSupportFragmentManager(), essayQuestionFragment);
        }
    }

    @Override
    public void showIndexPage() {
        // The index fragment is created without question data, so reuse just shows it again.
        QuestionsIndexFragment questionsIndexFragment = (QuestionsIndexFragment) getSupportFragmentManager().findFragmentByTag("QuestionsIndexFragment");
        if (questionsIndexFragment == null) {
            questionsIndexFragment = QuestionsIndexFragment.newInstance();
            FragmentSwitcher.addFragment(getSupportFragmentManager(), R.id.lay_fragment, questionsIndexFragment, "QuestionsIndexFragment");
        } else {
            FragmentSwitcher.showFragment(getSupportFragmentManager(), questionsIndexFragment);
        }
    }

    @Override
    public void showConfirmButton() {
        // INVISIBLE rather than GONE keeps the page-turning buttons' space, so the confirm group
        // appears without the layout shifting.
        mGPageTurning.setVisibility(View.INVISIBLE);
        mGConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubmitSuccess() {
        // The dialog has only a confirm button, and pressing it closes this activity.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitle("提示")
                .setMessage("提交成功")
                .setConfirmButton("确定", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        HomeworkQuestionsActivity.this.finish();
                    }
                })
                .show();
    }

    @Override
    public void finishPage() {
        // Reached from the presenter's exitPage, which both back press and the return icon call.
        finish();
    }

    @Override
    public void showLoading() {
        // The spinner's refreshing state is what onClick checks to ignore taps during a load.
        mSrlRefresh.setRefreshing(true);
    }

    /**
     * 跳转回来处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(BusEvent event) {
        // Code 20 carries the kind of the tapped index list as an Integer. Other codes and null
        // data are ignored, and data of another type makes the cast throw. The page-turning
        // buttons come back with the question.
        if (event.getCode() == 20 && event.getData() != null) {
            mGPageTurning.setVisibility(View.VISIBLE);
            mGConfirm.setVisibility(View.GONE);
            ((HomeworkQuestionsContract.Presenter) presenter).showFirstOfKind((Integer) event.getData());
        }
    }

    /**
     * Back press is routed to the presenter instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        ((HomeworkQuestionsContract.Presenter) presenter).exitPage();
    }

    /**
     * Takes the same exit path as the back press.
     */
    @OnClick(R.id.iv_page_return)
    public void onReturn() {
        ((HomeworkQuestionsContract.Presenter) presenter).exitPage();
    }

    @OnClick({R.id.iv_questions_index, R.id.tv_last_question, R.id.tv_next_question, R.id.tv_confirm})
    public void onClick(View view) {
        // While a load is running, all four buttons are ignored.
        if (mSrlRefresh.isRefreshing()) {
            return;
        }
        // The cases must match the ids in the @OnClick list; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_questions_index:
                ((HomeworkQuestionsContract.Presenter) presenter).openIndex();
                break;
            case R.id.tv_last_question:
                ((HomeworkQuestionsContract.Presenter) presenter).previous();
                break;
            case R.id.tv_next_question:
                ((HomeworkQuestionsContract.Presenter) presenter).next();
                break;
            case R.id.tv_confirm:
                ((HomeworkQuestionsContract.Presenter) presenter).confirm();
                break;
        }
    }

}
