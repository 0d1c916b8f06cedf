/*
 * Shows one circle post in a CircleDetailFragment and lets the user collect or un-collect it from
 * a toolbar icon. onCreate binds the views, attaches the FocusPresenter, reads the circleId extra
 * that newIntent stores and, when a session token exists, hands the user and circle ids to the
 * presenter before wiring the icon. The icon's selected state holds whether the post is collected.
 * A click sends the opposite choice to the presenter, and showEmpty flips the state once the
 * presenter reports success. The fragment is shown on resume and hidden on pause.
 */
package com.melnotia.emagic.yxbang.modules.forum.activity;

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
import com.melnotia.emagic.yxbang.model.IntentFactory;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.forum.fragment.CircleDetailFragment;
import com.melnotia.emagic.yxbang.modules.forum.presenter.FocusPresenter;
import com.melnotia.emagic.yxbang.modules.forum.view.EmptyResultView;
import com.melnotia.library.rx.ViewClicks;

import javax.inject.Inject;

public class CircleDetailActivity extends StateActivity implements IntentFactory,EmptyResultView{

    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.id_tool_bar)
    Toolbar toolBar;
    @Inject
    FocusPresenter presenter;
    private ProgressDialog progressDialog;

    /**
     * Stores the id under the "circleId" key, which loadCircle reads back.
     */
    public static Intent newIntent(Context context, String circleId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("circleId", circleId);
        return intent;
    }

    @BindView(R.id.id_collector)
    ImageView collectorImg;
    private CircleDetailFragment detailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_detail);
        ButterKnife.bind(this);
        presenter.attachView(this);
        loadCircle();
        setupCollectClick();

    }

    /**
     * With an empty circleId nothing is added and detailFragment stays null. With no session token
     * the fragment is still added, but the presenter's user and circle ids stay unset.
     */
    private void loadCircle() {
        initToolbar();
        String circleId = getIntent().getStringExtra("circleId");
        if (!TextUtils.isEmpty(circleId)) {
            detailFragment = addFragmentUnlessRestored(CircleDetailFragment.newInstance(circleId),
                    R.id.layout_common);

            String userId = EmagicApplication.getInstance().getSessionToken();
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(circleId)){
                return;
            }
            presenter.setUserId(userId);
            presenter.setCircleId(circleId);
        }
    }

    private void initToolbar() {
        toolBar.setTitle("");
        toolBarTitle.setText("帖子详情");
        setSupportActionBar(toolBar);
        toolBar.setNavigationOnClickListener(view -> finish());
    }

    public void showCollector(){
        collectorImg.setVisibility(View.VISIBLE);
    };

    public void setCollected(boolean collected){
        collectorImg.setSelected(collected);
    }

    /**
     * Clicks closer together than 1000 ms are dropped, so a quick double tap cannot send a second
     * request before showEmpty has updated the icon.
     */
    private void setupCollectClick(){
        // Already collected sends "N" (cancel), otherwise "Y" (collect)
        ViewClicks.clicksThrottled(collectorImg,1 * 1000, v -> {
            presenter.focus(collectorImg.isSelected() ? "N" : "Y");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // detailFragment is null when no circleId was given, so this check is needed.
        if (detailFragment != null && detailFragment.isAdded()){
            showFragment(detailFragment);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideFragment(detailFragment);
    }

    @Override
    public void showProgressDialog() {
        // Built lazily once and reused. It is not cancelable, so it stays up until
        // hideProgressDialog.
        if (progressDialog == null){
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在处理...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**
     * Called after a collect request succeeds, and flips the icon from its state at that moment.
     * For example, a selected (collected) icon becomes unselected and shows the cancel toast,
     * because the click sent "N" for that state.
     */
    @Override
    public void showEmpty(Empty empty) {
        String message;
        if (collectorImg.isSelected()){
            this.setCollected(false);
            message = "已取消收藏";
        }else {
            this.setCollected(true);
            message = "收藏成功";
        }
        ToastUtils.show(this,message);
    }

    @Override
    public Intent createIntent(String circleId) {
        Intent intent = new Intent();
        intent.putExtra("circleId",circleId);
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter attached in onCreate is told that the
        // screen is gone.
        presenter.onDestroy();
    }
}
