/*
 * Shows one news item, passed in the "news" extra, as HTML in a WebView under a fixed page title.
 * initViews hands the item to the presenter and asks it to load. The presenter calls back
 * showContent with the unescaped body. The return icon finishes the activity, and onError logs the
 * user out.
 */
package com.jalsaza.smartcampus.ui.news;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.resp.NewsResp;

public class NewsActivity extends BaseActivity implements NewsContract.View {
    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.wv_news_context)
    WebView mWvNewsContext;

    @Override
    public void showToast(String text) {
        ToastUtils.show(this, text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * setNews must run before loadContent, because the presenter shows nothing when no item is
     * set. The casts rely on createPresenter returning a NewsPresenter.
     */
    @Override
    protected void initViews() {
        mTvPageTitle.setText(R.string.title_page_news);
        ((NewsContract.Presenter) presenter).setNews((NewsResp) getIntent().getSerializableExtra("news"));
        ((NewsContract.Presenter) presenter).loadContent();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError() {
        logout();
    }

    protected NewsContract.Presenter newPresenter() {
        return new NewsPresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @OnClick(R.id.iv_page_return)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void showContent(String html) {
        // The HTML is loaded from a string with a fixed base URL, UTF-8 encoding and no history
        // URL.
        mWvNewsContext.loadDataWithBaseURL("http://null", html, "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and the field is nulled. The null check skips this when the
        // field is already cleared.
        if (mWvNewsContext != null) {
            mWvNewsContext.destroy();
            mWvNewsContext = null;
        }
    }

    /**
     * The NewsResp travels as a Serializable extra under "news", the same key that initViews reads
     * back.
     */
    public static void start(Fragment fragment, NewsResp resp) {
        Intent intent = new Intent(fragment.getContext(), NewsActivity.class);
        intent.putExtra("news", resp);
        fragment.startActivity(intent);

    }
}
