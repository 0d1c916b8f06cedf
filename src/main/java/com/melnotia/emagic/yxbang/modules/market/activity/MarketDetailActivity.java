/*
 * Hosts the market item detail. It reads the item id from the Intent, places a
 * MarketDetailFragment for that item in the common container, and owns a toolbar with a collect
 * toggle. The collect image's selected state means "collected". A click asks
 * MarketCollectPresenter to collect or uncollect, and the reply through showEmptyResult flips the
 * state and shows a toast. The presenter is attached before initData so that it receives the user
 * and item ids.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.StateActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.model.IntentFactory;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketCollectPresenter;
import com.melnotia.emagic.yxbang.modules.market.view.MarketEmptyResultView;
import com.melnotia.emagic.yxbang.modules.market.fragment.MarketDetailFragment;
import com.melnotia.library.rx.ViewClicks;

import javax.inject.Inject;

/**
 * 商品详情容器
 */

public class MarketDetailActivity extends StateActivity implements IntentFactory, MarketEmptyResultView {

    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;

    @BindView(R.id.id_tool_bar)
    Toolbar toolBar;

    @BindView(R.id.id_collector)
    ImageView collectorImg;

    @Inject
    MarketCollectPresenter presenter;

    /**
     * Stays null when the Intent has no item id; the lifecycle callbacks only show and hide it.
     */
    private MarketDetailFragment fragment;

    private ProgressDialog progressDialog;

    public static Intent newIntent(Context context, String marketId) {
        Intent intent = new Intent(context, MarketDetailActivity.class);
        intent.putExtra("marketId", marketId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_detail);
        ButterKnife.bind(this);

        presenter.attachView(this);

        initData();
        bindCollectClick();
    }

    private void initData() {
        initToolbar();
        String marketId = getIntent().getStringExtra("marketId");
        if (!TextUtils.isEmpty(marketId)) {
            // Adds a new fragment only when none was restored; the returned instance is the one
            // that onResume and onPause show and hide.
            fragment = addFragmentUnlessRestored(MarketDetailFragment.newInstance(marketId),
                    R.id.layout_common);

            String userId = EmagicApplication.getInstance().getSessionToken();
            // The presenter only gets the user and item ids when a session token exists.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(marketId)) {
                presenter.setUserId(userId);
                presenter.setMarketId(marketId);
            }
        }
    }

    private void initToolbar() {
        toolBar.setTitle("");
        toolBarTitle.setText("商品详情");
        setSupportActionBar(toolBar);
        // The navigation icon closes the screen.
        toolBar.setNavigationOnClickListener(view -> finish());
    }

    private void bindCollectClick() {
        ViewClicks.clicksThrottled(collectorImg, 1000L, v -> {
            // Sends "N" when the item is already collected and "Y" otherwise. The icon does not
            // change here; it only changes when showEmptyResult runs.
            String selectStatus = collectorImg.isSelected() ? "N" : "Y";
            presenter.collect(selectStatus);
        });
    }

    /**
     * 显示收藏
     */
    public void showCollector() {
        collectorImg.setVisibility(View.VISIBLE);
    }

    /**
     * 设置收藏状态
     *
     * @param collected 是否已收藏
     */
    public void setCollected(boolean collected) {
        collectorImg.setSelected(collected);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isAdded check keeps a fragment that is not attached from being shown.
        if (fragment != null && fragment.isAdded()) {
            showFragment(fragment);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideFragment(fragment);
    }

    @Override
    public void showProgressDialog() {
        // Created on first use and then reused; it cannot be cancelled, so it stays until
        // hideProgressDialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在处理...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showEmptyResult(Empty empty) {
        // Treats any reply as success of the last toggle. For example, when the icon is selected,
        // the click sent "N", so the reply clears the selection and shows the cancel toast;
        // otherwise it sets the selection and shows the success toast.
        final String info;
        if (collectorImg.isSelected()) {
            setCollected(false);
            info = "已取消收藏";
        } else {
            setCollected(true);
            info = "收藏成功";
        }
        ToastUtils.show(this, info);
    }

    @Override
    public Intent createIntent(String marketId) {
        Intent intent = new Intent();
        intent.putExtra("marketId", marketId);
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
