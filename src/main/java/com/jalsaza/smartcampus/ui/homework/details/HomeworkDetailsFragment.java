/*
 * Fragment showing coursework progress details: the title, coursework name, percentage, planned
 * completion date with weekday, and remaining days. initViews fills these text views from literal
 * values. A presenter is created through createPresenter, and onError logs out.
 */
package com.jalsaza.smartcampus.ui.homework.details;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseFragment;

/**
 * 课业进度详情
 */
public class HomeworkDetailsFragment extends BaseFragment
    implements HomeworkDetailsContract.View {

  @BindView(R.id.tv_page_title)
  TextView mTvPageTitle;
  @BindView(R.id.tv_homework_name)
  TextView mTvHomeworkName;
  @BindView(R.id.pb_homework_progress)
  ProgressBar mPbHomeworkProgress;
  @BindView(R.id.tv_homework_progress_percent)
  TextView mTvHomeworkProgressPercent;
  @BindView(R.id.tv_planned_complete_time)
  TextView mTvPlannedCompleteTime;
  @BindView(R.id.tv_remaining_time)
  TextView mTvRemainingTime;

  @Override
  protected boolean needsEventBus() {
    return false;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_homework_details;
  }

  @Override
  public BasePresenter createPresenter() {
    return newPresenter();
  }

  @Override
  public void initViews() {
    mTvPageTitle.setText(R.string.title_page_homework_progress_details);

    mTvHomeworkName.setText("《护士资格考试儿科护理考点》");
    // Formats only the number; "40" renders as 40, and this call adds no percent sign.
    mTvHomeworkProgressPercent.setText(String.format("%s","40"));

    // The two %s slots take the date and then the weekday, in that order.
    mTvPlannedCompleteTime.setText(String.format("预定完成时间 %s %s", "2018-11-26","星期一"));
    // Passing an int to %s works because String.format converts it to text, so 3 renders as "3".
    mTvRemainingTime.setText(String.format("余%s天",3));
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void onError() {
    logout();
  }

  public HomeworkDetailsContract.Presenter newPresenter() {
    return new HomeworkDetailsPresenter(this);
  }

  @Override
  public void showToast(String msg) {

  }

  @Override
  public void showLoading() {

  }

  @OnClick(R.id.iv_page_return)
  public void onReturnClick(){

  }
}
