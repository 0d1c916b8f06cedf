/*
 * Lists the accessories returned for one work action and shows a full-screen shipment-tracking
 * popup for a tapped item. The argument handling and loading work as in the other work-action
 * lists: the ids come from the arguments and the session token from the application. Tapping a
 * child view of a row sends that item's tracking number to the presenter. The presenter answers in
 * onLogisticsReceived, which replaces any open popup with a new one. popupWindow is the only popup
 * state: it is non-null only while a popup exists, and its dismiss listener clears it and restores
 * the window alpha.
 */
package com.melnotia.emagic.yxbang.modules.worklist.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.RecyclerFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.request.WorkActionDetailParams;
import com.melnotia.emagic.yxbang.data.entities.response.ActionAccessoBackResp;
import com.melnotia.emagic.yxbang.data.entities.response.WorkWuliuListResp;
import com.melnotia.emagic.yxbang.modules.worklist.adapter.AccBackListAdapter;
import com.melnotia.emagic.yxbang.modules.worklist.adapter.LogisticsListAdapter;
import com.melnotia.emagic.yxbang.modules.worklist.view.AccessoryBackView;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkLogisticsPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @Description: 配件返回Fragment
 */
public class AccessoryBackFragment extends RecyclerFragment implements AccessoryBackView {

    @Inject
    WorkLogisticsPresenter presenter;

    private AccBackListAdapter adapter;
    /**
     * Non-null only while a popup exists; set in showLogisticsPopup and cleared by its dismiss
     * listener.
     */
    private PopupWindow popupWindow;
    /**
     * Used to inflate the popup and to change the host window's attributes; it has to be set
     * before any popup is built.
     */
    private Activity mActivity;

    public static AccessoryBackFragment newInstance(String workId, String workActionId) {
        Bundle args = new Bundle();
        args.putString("extra:workId", workId);
        args.putString("workActionId", workActionId);
        AccessoryBackFragment fragment = new AccessoryBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity; any other context throws ClassCastException.
        mActivity = (Activity) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        String userId = EmagicApplication.getInstance().getSessionToken();
        Bundle args = getArguments();
        if (args != null) {
            String workId = args.getString("extra:workId");
            String workActionId = args.getString("workActionId");
            // If any value is empty, no load starts and the list stays blank.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(workId) && !TextUtils.isEmpty(workActionId)) {
                WorkActionDetailParams params = new WorkActionDetailParams();
                params.setUserId(userId);
                params.setWorkId(workId);
                params.setWorkActionId(workActionId);
                presenter.setActionDetailParams(params);
                presenter.loadFirstPage();
            }
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL,
                R.drawable.divider10dp, false, false));
        recyclerView.setHasFixedSize(true);
        adapter = new AccBackListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // Reacts only to clicks on a row's child views, not to taps on the whole row; a null item
        // is skipped.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ActionAccessoBackResp.ActionAccessoBackBean item =
                    (ActionAccessoBackResp.ActionAccessoBackBean) adapter.getItem(position);
            if (item != null) {
                // The tracking result arrives later, through onLogisticsReceived.
                presenter.trackExpress(item.getTrackNum());
            }
        });
        setOnRefreshListener(() -> presenter.refresh());
    }

    @Override
    public void showData(ActionAccessoBackResp actionAccessoBackResp) {
        if (actionAccessoBackResp != null) {
            if (!actionAccessoBackResp.getActionAccessoBack().isEmpty()) {
                // An empty result shows the empty view without clearing earlier rows.
                adapter.setNewData(actionAccessoBackResp.getActionAccessoBack());
            } else {
                showEmptyView(null, null);
            }
        }
    }

    @Override
    public void showRefreshedData(ActionAccessoBackResp actionAccessoBackResp) {
        setRefreshing(false);
        showData(actionAccessoBackResp);
    }

    @Override
    public void showMoreData(ActionAccessoBackResp data) {

    }

    @Override
    public void showMessage(String msg) {
        // Only stops the refresh indicator; the message text is not displayed.
        setRefreshing(false);
    }

    @Override
    public void showWarning(String msg) {

    }

    private void refreshLogisticsPopup(final WorkWuliuListResp wuliuListResp) {
        // Dismissing first nulls popupWindow so that a new popup opens. A popup closed in any other
        // way has already been dropped by its dismiss listener.
        dismissPopup();
        if (popupWindow == null) {
            showLogisticsPopup(wuliuListResp);
        }

    }

    private void dismissPopup() {
        // Only a showing popup is dismissed. Its dismiss listener then drops it, and the window
        // alpha goes back from 0.7 to 1.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }


    /**
     * Builds and shows the popup. A null response does nothing, and popupWindow stays as it was.
     */
    protected void showLogisticsPopup(WorkWuliuListResp wuliuListResp) {
        if (wuliuListResp != null) {
            Display display = mActivity.getWindowManager().getDefaultDisplay();
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_findwuliu_pop, null);
            // Sized to the full display, and focusable (the last argument), so the popup takes
            // input while it is open.
            popupWindow = new PopupWindow(view, display.getWidth(), display.getHeight(), true);
            // Runs on every dismissal, so it is the only place where popupWindow is set back to
            // null.
            popupWindow.setOnDismissListener(() -> {
                popupWindow = null;
                final WindowManager.LayoutParams restoreParams = mActivity.getWindow().getAttributes();
                restoreParams.alpha = 1f;
                mActivity.getWindow().setAttributes(restoreParams);
            });
            final WindowManager.LayoutParams windowParams = mActivity.getWindow().getAttributes();
            // Alpha 0.7 dims the activity window while the popup is up, and the dismiss listener
            // sets it back.
            windowParams.alpha = 0.7F;
            // The window attributes are applied after the popup is shown.
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            mActivity.getWindow().setAttributes(windowParams);
            // Only alpha is reset on dismissal; this flag stays on the activity window.
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // A touch that reaches the popup's root view dismisses it. Returning false leaves the
            // event unconsumed.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismissPopup();
                    return false;
                }
            });
            RecyclerView rv_logistics = view.findViewById(R.id.rv_logistics);
            ImageView ivWuliu = view.findViewById(R.id.wuliu_icon);
            TextView tvName = view.findViewById(R.id.tv_logistics_name);
            TextView tvWuliuPhone = view.findViewById(R.id.wuliu_dianhua);
            TextView tvYundanhao = view.findViewById(R.id.yundanhao);
            tvName.setText(wuliuListResp.getName());
            // Puts the waybill id after a fixed label, so an id of "123" is appended directly
            // after that label.
            tvYundanhao.setText(String.format("运单号%s", wuliuListResp.getID()));
            rv_logistics.setLayoutManager(new LinearLayoutManager(mActivity));
            // Each entry of the tracking info list becomes one row in the popup.
            LogisticsListAdapter logisticsListAdapter = new LogisticsListAdapter(wuliuListResp.getWuLiuInfo());
            rv_logistics.setAdapter(logisticsListAdapter);
        }
    }

    @Override
    public void onLogisticsReceived(WorkWuliuListResp wuliuListResp) {
        // A null response is ignored, so any popup that is already open stays.
        if (wuliuListResp != null) {
            refreshLogisticsPopup(wuliuListResp);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any open popup, which also restores the alpha through its listener, before the
        // presenter is released.
        dismissPopup();
        presenter.onDestroy();
    }
}
