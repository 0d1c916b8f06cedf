/*
 * Lists support-handling work orders of the type given in the arguments, with paging, closing,
 * video playback and a live-video session. The live flow runs in steps. btn_video stores roomId,
 * orderNo and targetUserId and sends a support message. onLaunchSuccess offers a dialog whose
 * button requests a video token. onVideoTokenReceived initialises the live SDK and logs in, and a
 * successful login opens RoomActivity. These fields and isLoggedIn carry state across the
 * asynchronous steps, so a second btn_video tap mid-chain overwrites them. onDestroy removes the
 * event handler and logs out.
 */
package com.melnotia.emagic.yxbang.modules.worklist.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.core.ILiveRoomConfig;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.listener.ILiveEventHandler;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.ui.base.RecyclerFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.request.GetVideoTokenParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkCloseParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSupportHandleListParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSupportMsgParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.GetVideoTokenResp;
import com.melnotia.emagic.yxbang.data.entities.response.WorkSupportHandleListResp;
import com.melnotia.emagic.yxbang.modules.mine.dialog.ConfirmDialog;
import com.melnotia.emagic.yxbang.modules.worklist.activity.RoomActivity;
import com.melnotia.emagic.yxbang.modules.worklist.adapter.WorkSupportListAdapter;
import com.melnotia.emagic.yxbang.modules.worklist.config.RoomMessageConfig;
import com.melnotia.emagic.yxbang.modules.worklist.dialog.VideoDialog;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkSupportPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkSupportListView;

import java.util.ArrayList;

import javax.inject.Inject;

public class WorkSupportListFragment extends RecyclerFragment implements WorkSupportListView {

    @Inject
    WorkSupportPresenter presenter;

    private WorkSupportListAdapter adapter;
    /**
     * Stays true until the first onPause. This means onResume refreshes only after the fragment
     * has been paused once: create, resume (no refresh), pause, resume (refresh). The first load
     * comes from onViewCreated.
     */
    private boolean shouldRefresh = true;
    /**
     * Read from the arguments in onViewCreated. The value "launch" picks the launching user as the
     * video target; any other value, including null, picks the support user.
     */
    private String type;
    private ProgressDialog loadingDialog;
    private String userId;
    /**
     * Set on each btn_video tap and used as the login id in onVideoTokenReceived.
     */
    private String targetUserId;

    /**
     * Work id of the item last tapped via btn_video. It serves as the room extra, the work id in
     * the support message, and the room id in the token request.
     */
    private int roomId;
    private String orderNo;
    /**
     * Set true by onLoginSuccess and false by onForceOffline. enterRoom refuses to open the room
     * while it is false.
     */
    private boolean isLoggedIn;
    /**
     * Replaced on every login, with the previous handler removed first, so at most one handler
     * from this fragment stays registered.
     */
    private ILiveEventHandler liveEventHandler;


    public static WorkSupportListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        WorkSupportListFragment fragment = new WorkSupportListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        userId = EmagicApplication.getInstance().getSessionToken();
        // Relies on newInstance having put the arguments bundle; a fragment created any other way
        // gets null from getArguments here.
        type = getArguments().getString("type");
        if (!TextUtils.isEmpty(userId)) {
            WorkSupportHandleListParams listParams = new WorkSupportHandleListParams();
            listParams.setUserId(userId);
            listParams.setType(type);
            presenter.setHandleListParams(listParams);
            presenter.loadFirstPage();
        }
        // The adapter stays null until setupRecyclerView creates it, so the mode is applied only
        // when that has already happened.
        if (adapter != null) {
            adapter.setMode(type);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
       if (!shouldRefresh) {
           presenter.refresh();
       }
    }

    @Override
    public void onPause() {
        super.onPause();
        shouldRefresh = false;
    }

    @Override
    protected void setupRecyclerView(final RecyclerView recyclerView) {
        //1. set layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //2. add divider
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider10dp, false, false));
        //3. set fixed size
        recyclerView.setHasFixedSize(true);
        //4. set adapter
        adapter = new WorkSupportListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        //5. set on load more listener
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadNextPage();
        }, recyclerView);
        // Dispatches on the clicked child view's id. workId and orderNo are read from the item
        // before the switch, so every case sees the same values.
        adapter.setOnItemChildClickListener(((adapter, view, position) -> {
            WorkSupportHandleListResp.ListBean item = (WorkSupportHandleListResp.ListBean) adapter.getItem(position);
            if (null != item) {
                String workId = String.valueOf(item.getWorkId());
                String orderNo = item.getWorkNo();
                switch (view.getId()) {
                    case R.id.tv_order_no:
                        getNavigator().openWorkDetail(getContext(), orderNo, orderNo, "");
                        break;
                    case R.id.iv_video_cover:
                        playVideo(item.getVideoUrl(), orderNo, item.getImageUrl());
                        break;
                    case R.id.btn_video:
                        // Stores the state the later video-token and login steps read, then sends
                        // the support message for this room.
                        roomId = item.getWorkId();
                        this.orderNo = String.valueOf(orderNo);
                        // The literal is written first, so a null type takes the else branch
                        // instead of throwing.
                        if ("launch".equals(type)) {
                            targetUserId = String.valueOf(item.getLaunchUserId());
                        } else {
                            targetUserId = String.valueOf(item.getSupportUserId());
                        }
                        sendSupportMessage();
                        break;
                    case R.id.btn_close:
                        // Asks for confirmation first. The close request is sent only if both
                        // userId and workId are non-empty. btn_cancel below builds an identical
                        // request.
                        ConfirmDialog confirmDialog = new ConfirmDialog(getContext(), () -> {
                            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(workId)) {
                                WorkCloseParams closeParams = new WorkCloseParams();
                                closeParams.setUserId(userId);
                                closeParams.setWorkId(workId);
                                closeParams.setStatus("03");
                                presenter.closeWork(closeParams);
                            }
                        });
                        confirmDialog.setMessage("");
                        confirmDialog.setCanceledOnTouchOutside(true);
                        confirmDialog.show();
                        break;
                    case R.id.btn_cancel:
                        ConfirmDialog dialog = new ConfirmDialog(getContext(), () -> {
                            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(workId)) {
                                WorkCloseParams closeParams = new WorkCloseParams();
                                closeParams.setUserId(userId);
                                closeParams.setWorkId(workId);
                                closeParams.setStatus("03");
                                presenter.closeWork(closeParams);
                            }
                        });
                        dialog.setMessage("");
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        break;
                }
            }
        }));


        //6. set on refresh listener
        setOnRefreshListener(() -> {
            presenter.refresh();
        });
    }


    /**
     * Does nothing unless the video path, order number and cover path are all non-empty. Both
     * paths are expanded into full URLs through OssService.buildUrl before the dialog is shown.
     */
    private void playVideo(String videoUrl, String orderNo, String imageUrl) {
        if (!TextUtils.isEmpty(videoUrl) && !TextUtils.isEmpty(orderNo) && !TextUtils.isEmpty(imageUrl)) {
            String path = OssService.buildUrl(videoUrl);
            String coverImg = OssService.buildUrl(imageUrl);
            VideoDialog videoDialog = new VideoDialog(getContext());
            videoDialog.setVideoInfo(path, orderNo, coverImg);
            videoDialog.setCanceledOnTouchOutside(true);
            videoDialog.show();
        }

    }

    /**
     * Reached from onLoginSuccess. It passes roomId as an int extra and orderNo as the room title.
     */
    public void enterRoom() {
        if (!isLoggedIn) {
            ToastUtils.show(getContext(), "请先等待登录成功");
            return;
        }
        Intent intent = new Intent(getContext(), RoomActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomTitle", orderNo);
        startActivity(intent);
    }

    private void sendSupportMessage() {
        WorkSupportMsgParams params = new WorkSupportMsgParams();
        params.setType(this.type);
        // The work id sent is roomId from the last btn_video tap, converted to a string.
        params.setWorkId(String.valueOf(roomId));
        params.setUserId(EmagicApplication.getInstance().getSessionToken());
        presenter.sendSupportMsg(params);
    }

    /**
     * Runs on every received token, before loginLive. It routes room messages to the
     * RoomMessageConfig singleton.
     */
    private void initLiveSdk() {
        // iLive SDK app id
        ILiveSDK.getInstance().initSdk(getContext(), 0, 0);
        ILiveRoomConfig config = new ILiveRoomConfig()
                .setRoomMsgListener(RoomMessageConfig.getInstance());
        ILiveRoomManager.getInstance().init(config);


    }

    /**
     * Swaps in a fresh event handler before logging in. On failure it hides the progress dialog
     * and shows a toast joining errCode, code and errMsg with "|", for example "E1|6200|timeout".
     */
    private void loginLive(String userId, String key) {
        ILiveSDK.getInstance().removeEventHandler(liveEventHandler);
        liveEventHandler = new ILiveEventHandler() {
            @Override
            public void onLoginSuccess(String id) {
                isLoggedIn = true;
                hideProgressDialog();
                enterRoom();
            }

            @Override
            public void onLoginFailed(String id, String errCode, int code, String errMsg) {
                hideProgressDialog();
                ToastUtils.show(getContext(), "" + errCode + "|" + code + "|" + errMsg);
            }

            @Override
            public void onForceOffline(String id, String errCode, int code, String errMsg) {
                isLoggedIn = false;
                hideProgressDialog();
                ToastUtils.show(getContext(), "帐号被踢下线: " + errCode + "|" + code + "|" + errMsg);
            }
        };
        ILiveSDK.getInstance().addEventHandler(liveEventHandler);
        ILiveLoginManager.getInstance().iLiveLogin(userId, key, null);
    }


    /**
     * Uses a page-size threshold of 15. A first page of 15 or more items enables load-more, while
     * fewer ends it; for example, 12 items calls loadMoreEnd. An empty list shows the empty view,
     * and a null response is ignored.
     */
    @Override
    public void showResult(WorkSupportHandleListResp workSupportHandleListResp) {
        if (workSupportHandleListResp != null) {
            if (!workSupportHandleListResp.getList().isEmpty()) {
                adapter.setNewData(workSupportHandleListResp.getList());
                if (workSupportHandleListResp.getList().size() >= 15) {
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreEnd();
                }
            } else {
                showEmptyView(null, null);
            }
        }
    }

    @Override
    public void showRefreshedData(WorkSupportHandleListResp workSupportHandleListResp) {
        // Stops the refresh indicator, then applies the same rules as showResult.
        setRefreshing(false);
        showResult(workSupportHandleListResp);
    }

    @Override
    public void showMoreData(WorkSupportHandleListResp response) {
        // Clears the load-more spinner first. A null or empty page then marks the end, and any
        // other page is appended after the existing rows.
        adapter.loadMoreComplete();
        if (response != null && response.getList() != null && !response.getList().isEmpty()) {
            adapter.addData(response.getList());
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showFailure(String error) {
        setRefreshing(false);
    }

    @Override
    public void showMoreError(String message) {
        // Puts the adapter's load-more footer into its failed state; the rows already loaded stay.
        adapter.loadMoreFail();
    }

    @Override
    public void onCloseSuccess(Empty empty) {
        ToastUtils.show(getContext(), "");
        // Reloads the list after a successful close so the closed order's new state is shown.
        presenter.refresh();
    }

    @Override
    public void onVideoTokenReceived(GetVideoTokenResp tokenResp) {
        // A null token response is ignored. The progress dialog shown here is hidden by the login
        // handler's success, failure or offline callback.
        if (tokenResp != null) {
            showProgressDialog();
            initLiveSdk();
            loginLive(targetUserId, tokenResp.getKey());
        }
    }

    @Override
    public void onLaunchSuccess(Empty empty) {
        // Touching outside does not dismiss this dialog. Its positive button requests a video
        // token for the stored roomId only when userId is non-empty.
        new MaterialDialog.Builder(getContext())
                .title("")
                .content("开启直播成功，请稍后，系统立刻通知工程师上线！")
                .positiveText("")
                .onPositive((dialog1, action) -> {
                    if (!TextUtils.isEmpty(userId)) {
                        GetVideoTokenParams params = new GetVideoTokenParams();
                        params.setUserId(userId);
                        params.setRoomId(String.valueOf(roomId));
                        presenter.requestVideoToken(params);
                    }
                })
                .autoDismiss(true)
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showProgressDialog() {
        // Lazily creates one non-cancelable progress dialog and reuses it. hideProgressDialog
        // dismisses it only while it is showing.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getContext());
            loadingDialog.setMessage("");
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // Removes the handler so login callbacks no longer call back into this fragment, and logs
        // out only when the live SDK reports an active login.
        ILiveSDK.getInstance().removeEventHandler(liveEventHandler);
        if (ILiveLoginManager.getInstance().isLogin()) {
            ILiveLoginManager.getInstance().iLiveLogout();
        }
    }

}
