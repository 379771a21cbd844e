/*
 * Shows study materials in two tabs, a reading grid and a video grid, as the View half of an MVP
 * pair with MaterialPresenter. initViews selects the first tab, wires tab changes to the presenter
 * and asks it to load data. The presenter then pushes the split lists back through showReadingList
 * and showVideoList, and switches tabs through showReadingGroup and showVideoGroup. The
 * readingList and videoList fields keep what was last pushed, so the group methods can decide
 * whether to show the empty image.
 */
package com.jalsaza.smartcampus.ui.material;

import android.content.Intent;
import android.os.Build;
import android.support.constraint.Group;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.resp.StudyData;
import com.jalsaza.smartcampus.ui.material.adapter.ReadingAdapter;
import com.jalsaza.smartcampus.ui.material.adapter.VideoAdapter;
import com.jalsaza.smartcampus.ui.material.video.VideoMaterialActivity;
import com.jalsaza.smartcampus.ui.material.video.VideoPiPActivity;

import java.util.List;

public class MaterialActivity extends BaseActivity implements MaterialContract.View {
    private ReadingAdapter readingAdapter;

    private VideoAdapter videoAdapter;

    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;

    @BindView(R.id.srf_refresh)
    SwipeRefreshLayout srf_refresh;

    @BindView(R.id.rg_nav_bar)
    RadioGroup radioGroup;

    @BindView(R.id.group_reading)
    Group groupReading;

    @BindView(R.id.group_video)
    Group groupVideo;

    @BindView(R.id.rv_reading)
    RecyclerView rvReading;

    @BindView(R.id.rv_video)
    RecyclerView rvVideo;

    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    /**
     * Null means there is nothing to show. The presenter passes null rather than an empty list,
     * and both fields stay null until the first load finishes.
     */
    private List<StudyData> readingList;
    private List<StudyData> videoList;

    /**
     * Opened from a fragment, using the fragment's context for the intent.
     */
    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), MaterialActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        // Returned as BasePresenter, so the rest of the class casts the inherited presenter field
        // back to MaterialContract.Presenter to reach loadData, onTabSelected and recordItemClick.
        return newPresenter();
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material;
    }

    @Override
    public void initViews() {
        mTvPageTitle.setText(R.string.title_page_study_data);
        // Pull-to-refresh is disabled, so the spinner only reflects showLoading and hideLoading
        // calls.
        srf_refresh.setEnabled(false);
        ((RadioButton)radioGroup.getChildAt(0)).setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The tab position is the index of the checked child rather than checkedId, so
                // index 0 maps to reading and index 1 to video in the presenter.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                    if (rb.isChecked()) {
                        ((MaterialContract.Presenter) presenter).onTabSelected(i);
                        break;
                    }
                }
            }
        });
        ((MaterialContract.Presenter) presenter).loadData();
    }

    public MaterialContract.Presenter newPresenter() {
        return new MaterialPresenter(this);
    }

    @Override
    public void onError() {
        logout();
    }

    @Override
    public void hideLoading() {
        // The field is nulled by unbind, so it is checked before use.
        if (null != srf_refresh) {
            srf_refresh.setRefreshing(false);
        }
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showVideoGroup() {
        groupReading.setVisibility(View.GONE);
        groupVideo.setVisibility(View.VISIBLE);
        // Example: a load with no video items passes null here, so opening the video tab shows the
        // empty image over an empty grid.
        if (videoList == null) {
            iv_empty.setVisibility(View.VISIBLE);
        } else {
            iv_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showReadingGroup() {
        groupReading.setVisibility(View.VISIBLE);
        groupVideo.setVisibility(View.GONE);
        if (readingList == null) {
            iv_empty.setVisibility(View.VISIBLE);
        } else {
            iv_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadError() {
        ToastUtils.show(this, "数据加载失败");
    }

    @Override
    public void showLoading() {
        srf_refresh.setRefreshing(true);
    }

    @Override
    public void showReadingList(List<StudyData> list) {
        readingList = list;
        // A null list leaves the grid as it was.
        if (null != readingList) {
            // The adapter and layout manager are made only for the first non-null list. Later
            // loads just notify the existing adapter, because the presenter refills the same list
            // objects rather than creating new ones.
            if (rvReading.getAdapter() == null) {
                rvReading.setLayoutManager(new GridLayoutManager(this,2));
                readingAdapter = new ReadingAdapter(readingList);
                readingAdapter.setListener(new ReadingAdapter.OnReadingClickListener() {

                    @Override
                    public void onItemClick(int position, long id) {
                        // A click both shows a not-yet-available notice and reports the item id to
                        // the presenter.
                        ToastUtils.show(MaterialActivity.this, "此功能尚未开放");
                        ((MaterialContract.Presenter)presenter).recordItemClick(id);
                    }
                });
                rvReading.setAdapter(readingAdapter);
            } else {
                readingAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showVideoList(List<StudyData> list) {
        videoList = list;
        if (videoList != null) {
            if (rvVideo.getAdapter() == null) {
                rvVideo.setLayoutManager(new GridLayoutManager(this, 2));
                videoAdapter = new VideoAdapter(videoList);
                videoAdapter.setListener(new VideoAdapter.OnVideoClickListener() {
                    @Override
                    public void onVideoClick(String url, String title, long id) {
                        Intent intent = null;
                        // Android O (API 26) and later open the picture-in-picture player, and
                        // older versions use the plain player. Both receive the same url, title
                        // and id extras.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                            intent = new Intent(MaterialActivity.this, VideoPiPActivity.class);
                        } else {
                            intent = new Intent(MaterialActivity.this, VideoMaterialActivity.class);
                        }
                        intent.putExtra("url", url);
                        intent.putExtra("title", title);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }

                });
                rvVideo.setAdapter(videoAdapter);
            } else {
                videoAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.iv_page_return})
    public void onClick(View view) {
        // Bound by the generated ViewBinding, which attaches this only to the return icon.
        switch (view.getId()) {
            case R.id.iv_page_return:
                finish();
                break;
        }
    }
}
