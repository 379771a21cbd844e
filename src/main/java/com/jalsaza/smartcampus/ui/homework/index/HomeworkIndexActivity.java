/*
 * Shows the homework index. On setup it titles the page, configures the list and asks its
 * presenter to load homeworks. The presenter calls back to fill the week labels, the list and the
 * loading indicator. A tap on a row's goto button goes back to the presenter by position, and the
 * presenter answers with openQuestions to start the questions screen. An unauthorized response
 * logs the user out.
 */
package com.jalsaza.smartcampus.ui.homework.index;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.resp.HomeworkIndexResp;
import com.jalsaza.smartcampus.ui.homework.index.adapter.HomeworkIndexAdapter;
import com.jalsaza.smartcampus.ui.homework.questions.HomeworkQuestionsActivity;

import java.util.List;

public class HomeworkIndexActivity extends BaseActivity
        implements HomeworkContract.HomeworkView {

    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    @BindView(R.id.tv_homework_week)
    TextView mTvHomeworkWeek;

    @BindView(R.id.tv_homework_date)
    TextView mTvHomeworkDate;

    @BindView(R.id.rv_homework_index_list)
    RecyclerView mRvHomeworkIndexList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_index;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return this.buildPresenter();
    }

    @Override
    protected void initViews() {
        mTvPageTitle.setText(R.string.title_page_homework_index);
        // Pull-to-refresh is switched off, so the layout serves only as the spinner driven by
        // showLoading and hideLoading.
        mSrlRefresh.setEnabled(false);
        // The list gets its layout manager before any adapter arrives. The load started next casts
        // this.presenter to the homework presenter, so createPresenter must already have supplied
        // one.
        mRvHomeworkIndexList.setLayoutManager(new LinearLayoutManager(this));
        ((HomeworkContract.HomeworkPresenter) this.presenter).loadHomeworks();
    }

    @Override
    public void hideLoading() {
        // Loading may finish after unbind has nulled this field, so the check avoids touching a
        // cleared view.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onError() {
        // The presenter calls this when the server reports the request as unauthorized.
        logout();
    }

    @OnClick(R.id.iv_page_return)
    public void onReturn() {
        finish();
    }

    /**
     * Kept apart from createPresenter so a subclass can supply another presenter. The result must
     * implement HomeworkPresenter because other methods here cast to it.
     */
    protected HomeworkContract.HomeworkPresenter buildPresenter() {
        return new HomeworkPresenterImpl(this);
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    @Override
    public void openQuestions(long paperId) {
        HomeworkQuestionsActivity.start(this, paperId);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showWeekDate(String week, String date) {
        mTvHomeworkWeek.setText(week);
        mTvHomeworkDate.setText(date);
    }

    @Override
    public void showHomeworks(List<HomeworkIndexResp> homeworks) {
        // The first result creates the adapter and wires its goto button to the presenter by row
        // position. Later results only swap the list into the existing adapter.
        if (mRvHomeworkIndexList.getAdapter() == null) {
            HomeworkIndexAdapter adapter = new HomeworkIndexAdapter(homeworks);
            adapter.setOnGotoClickListener(new HomeworkIndexAdapter.OnGotoClickListener() {
                @Override
                public void onGotoClick(HomeworkIndexResp resp, int position) {
                    ((HomeworkContract.HomeworkPresenter) HomeworkIndexActivity.this.presenter).openHomework(position);
                }
            });
            mRvHomeworkIndexList.setAdapter(adapter);
        } else {
            ((HomeworkIndexAdapter) mRvHomeworkIndexList.getAdapter()).setHomeworks(homeworks);
        }
    }
}
