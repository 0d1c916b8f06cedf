/*
 * Lists the user's receipt addresses and lets them pick, edit, delete or set one as the default.
 * Every network step goes through the injected ReceiptAddressPresenter, which answers through the
 * ReceiptAddressView callbacks below. The view is attached to the presenter before any load, and
 * loads start only when a session token exists. initViews must run before setListeners, because
 * the listeners go on the adapter it creates. A delete, a default change, a swipe or a
 * BankCardChangedEvent on RxBus each ask the presenter to reload. When isFromBuy is set, tapping a
 * row returns that address to the caller.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.event.BankCardChangedEvent;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.MyReceiptAddressResp;
import com.melnotia.emagic.yxbang.modules.setting.adapter.AddressListAdapter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.ReceiptAddressPresenter;
import com.melnotia.emagic.yxbang.modules.setting.view.ReceiptAddressView;
import com.melnotia.library.rx.RxBus;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;

public class AddressManagerActivity extends ToolBarActivity implements SwipeRefreshLayout.OnRefreshListener, ReceiptAddressView {

    @Inject
    ReceiptAddressPresenter presenter;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.id_address_recylist)
    RecyclerView recyclerView;

    private AddressListAdapter adapter;

    private ProgressDialog progressDialog;

    /**
     * RxBus subscription made in initViews and released in onDestroy, so the event callback stops
     * running once the activity is gone.
     */
    private Subscription subscription;

    /**
     * isFromBuy is read in setListeners to decide whether tapping a row picks the address and
     * finishes the activity.
     */
    public static Intent newIntent(Context context,boolean isFromBuy) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        intent.putExtra("isFromBuy",isFromBuy);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        ButterKnife.bind(this);
        // Attached before the loads below so the presenter has a view to deliver their results to.
        presenter.attachView(this);
        String session = EmagicApplication.getInstance().getSessionToken();
        // With an empty token no load starts here, and the list keeps the empty adapter set up in
        // initViews.
        if (!TextUtils.isEmpty(session)) {
            presenter.setUserId(session);
            presenter.loadAddresses();
            presenter.loadCities();
        }
        initViews();
        setListeners();
    }

    private void initViews() {
        setToolbarTitle("收货地址");
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL,R.drawable.divider10dp,false,false);
        recyclerView.addItemDecoration(recyclerViewDivider);

        adapter = new AddressListAdapter(new ArrayList<MyReceiptAddressResp.ListBean>());
        recyclerView.setAdapter(adapter);

        // reload the list whenever the event is posted on the bus
        subscription = RxBus.getInstance().toObservable(BankCardChangedEvent.class).subscribe(bankCardChangedEvent -> {

            if (presenter != null && adapter != null) {
                // An empty adapter means nothing has loaded yet, so both addresses and cities are
                // fetched. Otherwise a plain reload refreshes the list.
                if (adapter.getData().isEmpty()) {
                    presenter.loadAddresses();
                    presenter.loadCities();
                } else {
                    presenter.reload();
                }

            }
        });
    }

    private void setListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // A missing extra counts as true, so an intent built without newIntent still lets rows be
        // picked.
        if(getIntent().getBooleanExtra("isFromBuy",true)){
            adapter.setOnItemClickListener((adapter1, view, position) -> {

                MyReceiptAddressResp.ListBean item = (MyReceiptAddressResp.ListBean) adapter1.getItem(position);
                if (item != null) {
                    Intent intent = new Intent();
                    // The id is sent as a String. Name, phone and address are passed through as
                    // the item holds them.
                    intent.putExtra("addressId",String.valueOf(item.getAddressId()));
                    intent.putExtra("name",item.getLinkName());
                    intent.putExtra("phone",item.getLinkTel());
                    intent.putExtra("address",item.getAddressDesc());
                    AddressManagerActivity.this.setResult(RESULT_OK,intent);

                    finish();
                }

            });
        }


        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

            MyReceiptAddressResp.ListBean item = (MyReceiptAddressResp.ListBean) adapter1.getItem(position);
            if (item != null) {
                switch (view.getId()) {
                    case R.id.id_select_address: {
                        //设置为默认
                        presenter.setDefaultAddress(String.valueOf(item.getAddressId()), "1".equals(item.getIsDefault()) ? "0" : "1");
                        break;
                    }
                    case R.id.id_edit_address: {
                        getNavigator().openAddAddress(this, item);
                        break;
                    }
                    case R.id.id_delete_address: {
                        // Deletion happens only after the positive button. The list refresh
                        // follows later in showDeleteResult.
                        new MaterialDialog.Builder(this).title("提示").content("确定要删除该地址吗").positiveText("确定").negativeText("取消").autoDismiss(true).canceledOnTouchOutside(true)
                                .onPositive((dialog, which) -> {
                                    presenter.deleteAddress(String.valueOf(item.getAddressId()));
                                }).build().show();
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_add) {
            // Called without an item, unlike the edit case in setListeners that passes the row to
            // edit.
            getNavigator().openAddAddress(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showReceiptAddress(MyReceiptAddressResp reportFields) {
        // A null response or an empty list shows the empty view. An empty list also clears the
        // adapter, while a null response leaves its previous data untouched.
        if (reportFields == null || reportFields.getList().isEmpty()) {
            if (reportFields != null) {
                adapter.setNewData(reportFields.getList());
            }
            showEmptyView(null, null);
        } else {
            adapter.setNewData(reportFields.getList());
        }
    }

    @Override
    public void showDefaultAddress(MyReceiptAddressResp addresses) {
        // Ends any pull-to-refresh spinner before the list is shown. Only this method and
        // onAddressListEmpty turn the spinner off.
        mSwipeRefreshLayout.setRefreshing(false);
        showReceiptAddress(addresses);
    }

    @Override
    public void onAddressListEmpty() {

        // An empty result only stops the spinner and leaves the adapter's current data as it is.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showDeleteResult(Empty result) {
        ToastUtils.showToast(this,"删除成功");
        // Reloads so the deleted address leaves the list. showSetDefaultResult does the same for
        // the new default flag.
        presenter.reload();

    }

    @Override
    public void showSetDefaultResult(Empty result) {
        ToastUtils.showToast(this,"设置成功");
        presenter.reload();
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Lifecycle calls are passed to the presenter so it can follow the activity's state.
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        presenter.onPause();
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh only asks for a reload. The spinner stays until a result reaches
        // showDefaultAddress or onAddressListEmpty.
        presenter.reload();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so no dialog window stays
        // attached to it.
        hideProgressDialog();
        super.onDestroy();

        presenter.onDestroy();
        // Unsubscribes at most once, so later events no longer call into the destroyed activity or
        // its presenter.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void showProgressDialog() {
        // The dialog is built once and reused. It can't be cancelled by back or an outside touch,
        // so only hideProgressDialog removes it.
        if(progressDialog == null){
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在处理...");;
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
}
