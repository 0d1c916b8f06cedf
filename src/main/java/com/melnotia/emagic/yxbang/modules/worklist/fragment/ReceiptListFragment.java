/*
 * Shows a list of work orders the user can take, loaded only once the device's location is known.
 * onCreate sets up a location client that reports a single fix. The permission callback in
 * onViewCreated starts locating and shows a loading view. LocationReceiver then combines the fix
 * with the session token into list parameters for the injected presenter, starts the first page,
 * and stops the client. Tapping an item's pick control opens a price dialog whose callback sends a
 * take-order request through the same presenter, and onOperationSuccess refreshes the list
 * afterwards.
 */
package com.melnotia.emagic.yxbang.modules.worklist.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.permission.PermissionHelper;
import com.melnotia.emagic.common.ui.base.RecyclerFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.request.WorkDealtListParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkUserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.WorkDealtListResp;
import com.melnotia.emagic.yxbang.modules.worklist.adapter.ReceiptListAdapter;
import com.melnotia.emagic.yxbang.modules.worklist.dialog.ReceiptDialog;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkDealtListPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.view.ReceiptListView;

import java.util.ArrayList;

import javax.inject.Inject;

public class ReceiptListFragment extends RecyclerFragment implements ReceiptListView {

    /**
     * Assigned by ReceiptListFragmentMembersInjector.injectPresenter. The lifecycle callbacks from
     * onViewCreated onward call it without a null check, so injection has to have run by then.
     */
    @Inject
    WorkDealtListPresenter presenter;

    /**
     * Null until onCreate builds and configures it. It is started from the permission callback and
     * stopped by LocationReceiver after the first fix.
     */
    private LocationClient locationClient = null;
    /**
     * An inner-class instance, so its callback can reach this fragment's presenter and
     * locationClient directly.
     */
    private LocationReceiver locationListener = new LocationReceiver();
    private ReceiptListAdapter adapter;
    private ProgressDialog loadingDialog;


    public static ReceiptListFragment newInstance() {
        Bundle bundle = new Bundle();
        ReceiptListFragment fragment = new ReceiptListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built with the application context and configured once per fragment instance. The later
        // start() in onViewCreated uses the option set applied below.
        locationClient = new LocationClient(EmagicApplication.getInstance().getApplicationContext());
        locationClient.registerLocationListener( locationListener );
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("");
        option.setScanSpan(0);//0 即仅定位一次
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);//GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before locating starts, so the presenter can deliver results from the
        // first-page load that the location callback triggers.
        presenter.attachView(this);
        /** 权限请求完成后开始定位 **/
        PermissionHelper.requestPermissions(getActivity(), granted -> {
            locationClient.start();
            showLoadingView();
        }, new String[]{});

    }

    @Override
    protected void setupRecyclerView(final RecyclerView recyclerView) {
        //1. set layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //2. add divider
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_transparent_10dp, false, false));
        //3. set fixed size
        recyclerView.setHasFixedSize(true);
        //4. set adapter
        adapter = new ReceiptListAdapter(new ArrayList<>());
        // Dispatches on the id of the clicked child view. tv_pick opens the price dialog, and
        // id_gzms_tv shows the item's description in a dialog that touching outside dismisses. A
        // null item is ignored.
        adapter.setOnItemChildClickListener(((adapter, view, position) -> {
            WorkDealtListResp.ListBean item = (WorkDealtListResp.ListBean)adapter.getItem(position);
            if (null != item) {
                switch (view.getId()) {
                    case R.id.tv_pick:
                        showReceiptDialog(item);
                        break;
                    case R.id.id_gzms_tv:
                        new MaterialDialog.Builder(getContext())
                                .title("")
                                .content(item.getDes())
                                .positiveText("")
                                .autoDismiss(true)
                                .canceledOnTouchOutside(true)
                                .build()
                                .show();
                }
            }
        }));
        recyclerView.setAdapter(adapter);
        //5. set on refresh listener
        setOnRefreshListener(() -> {
            // Pull-to-refresh reuses whatever list parameters the location callback last stored on
            // the presenter.
            presenter.refresh();
        });

    }

    /**
     * The price callback builds a request only when both the session token and the item id string
     * are non-empty. Otherwise the chosen price is dropped without feedback.
     */
    private void showReceiptDialog(WorkDealtListResp.ListBean item) {
        ReceiptDialog receiptDialog = new ReceiptDialog(getContext(), price -> {
            String userId = EmagicApplication.getInstance().getSessionToken();
            String workId = String.valueOf(item.getID());
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(workId)) {
                WorkUserIdParams idParams = new WorkUserIdParams();
                idParams.setUserId(userId);
                idParams.setWorkId(workId);
                idParams.setPrice(price);
                // The parameters are stored on the presenter before loadDealtList is called, so
                // that call works with this item and price.
                presenter.setUserIdParams(idParams);
                presenter.loadDealtList();
            }
        });
        receiptDialog.setItem(item);
        receiptDialog.setCanceledOnTouchOutside(true);
        receiptDialog.show();
    }

    /**
     * A null response leaves the list untouched. An empty list shows the empty view without
     * clearing rows already in the adapter. A non-empty list replaces the adapter data wholesale.
     */
    @Override
    public void showData(WorkDealtListResp workDealtListResp) {
        if (workDealtListResp != null) {
            if (!workDealtListResp.getList().isEmpty()) {
                adapter.setNewData(workDealtListResp.getList());
            } else {
                showEmptyView(null, null);
            }
        }
    }

    @Override
    public void showRefreshedData(WorkDealtListResp workDealtListResp) {
        // Ends the pull-to-refresh indicator first, then applies the same rules as showData.
        setRefreshing(false);
        showData(workDealtListResp);
    }

    @Override
    public void showMoreData(WorkDealtListResp response) {

    }

    @Override
    public void showMessage(String error) {
        // Only ends the refresh indicator; the message text is not displayed.
        setRefreshing(false);
    }

    @Override
    public void showWarning(String message) {

    }

    /**
     * Creates one non-cancelable dialog on first use and reuses it afterwards. hideLoading
     * dismisses it only while it is showing, so extra hide calls do nothing.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getContext());
            loadingDialog.setMessage("");
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onOperationSuccess(Empty empty) {
        // After a successful take, shows a toast and reloads the list with the stored parameters.
        ToastUtils.show(getContext(), "操作成功,请等待指派");
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Handles the single fix. It clears the loading view and stores latitude and longitude as
     * decimal strings, so 31.2304 becomes "31.2304". It then loads the first page only if a
     * session token exists.
     */
    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            onLoadingComplete();
            double latitude = bdLocation.getLatitude(); //获取纬度信息
            double longitude = bdLocation.getLongitude();   //获取经度信息
            String userId = EmagicApplication.getInstance().getSessionToken();
            if (!TextUtils.isEmpty(userId)) {
                WorkDealtListParams params = new WorkDealtListParams();
                params.setUserId(userId);
                params.setLatitude(String.valueOf(latitude));
                params.setLongitude(String.valueOf(longitude));
                presenter.setDealtListParams(params);
                presenter.loadFirstPage();
            }
            // Runs whether or not the token was present. With no token, no list request is made
            // and locating is not restarted from this fragment until its view is created again.
            locationClient.stop();
        }
    }

}
