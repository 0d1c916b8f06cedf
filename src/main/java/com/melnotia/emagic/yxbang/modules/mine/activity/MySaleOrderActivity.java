/*
 * Shows the signed-in user's sell-side orders in a paged, pull-to-refresh list split into four
 * tabs, and lets the user act on each order. onCreate binds the views and attaches this activity
 * as the presenter's view. If a session token exists, it then loads the first page with channel
 * "all" and type "sell". Tab selection, swipe refresh and scrolling to the end all call into
 * MyOrderPresenter, which answers through the OrderListView callbacks that replace or extend the
 * one shared adapter. Order actions (logistics query, shipping number entry, deletion) also go
 * through the presenter, and the express-return and Empty-result callbacks show a toast and then
 * refresh the list.
 */
package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.CancelResponse;
import com.melnotia.emagic.yxbang.data.entities.response.ConfirmReceiveResponse;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.ExpressReturnResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyAllOrderResponse;
import com.melnotia.emagic.yxbang.data.entities.response.WorkWuliuListResp;
import com.melnotia.emagic.yxbang.modules.mine.adapter.MyAllOrderAdapter;
import com.melnotia.emagic.yxbang.modules.mine.base.CustomTabActivity;
import com.melnotia.emagic.yxbang.modules.mine.presenter.MyOrderPresenter;
import com.melnotia.emagic.yxbang.modules.mine.view.OrderListView;
import com.melnotia.emagic.yxbang.modules.mine.dialog.ConfirmDialog;
import com.melnotia.emagic.yxbang.modules.mine.dialog.ExpressNumDialog;
import com.melnotia.emagic.yxbang.modules.worklist.adapter.LogisticsListAdapter;
import com.melnotia.library.compat.widget.XTSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 买卖记录
 *
 */
public class MySaleOrderActivity extends CustomTabActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OrderListView {

    /**
     * Its spinner is turned off by showRefreshedData and showFailure, the two ends of a refresh.
     */
    @BindView(R.id.id_swip_sale)
    XTSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.id_sale_recy)
    RecyclerView recy_sale;
    /**
     * Must be filled before onCreate reaches attachView, because it is dereferenced there.
     */
    @Inject
    MyOrderPresenter presenter;

    /**
     * Channel keys indexed by tab position: onTabSelected uses tab.getPosition() as the index, so
     * the order must match the four titles passed to setTabTitles.
     */
    private List<String> tabNames;
    /**
     * One adapter serves every tab: a first page or refresh replaces its data, and a next page
     * appends to it.
     */
    private MyAllOrderAdapter adapter;
    /**
     * Non-null only while the logistics popup exists; the dismiss listener resets it to null, and
     * toggleLogisticsPopup relies on that to decide between opening and closing.
     */
    private PopupWindow popupWindow;
    /**
     * Created lazily on first use and reused for every later request.
     */
    private ProgressDialog progressDialog;

    /**
     * Explicit intent with no extras; this activity reads nothing from its intent.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MySaleOrderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_sale_order);
        ButterKnife.bind(this);

        // Attached before initViews, because initViews may already request the first page whose
        // callbacks target this view.
        presenter.attachView(this);

        initViews();
        // Adding the tab listener does not fire for the tab that is already selected, so the
        // initial load comes from initViews, not from a tab event.
        initTabs();
    }

    private void initViews() {

        setToolbarTitle("");

        // Four titles, one per entry of tabNames below, in the same order.
        setTabTitles("", "", "", "");

        tabNames = new ArrayList<>();
        tabNames.add("all");
        tabNames.add("send");
        tabNames.add("receive");
        tabNames.add("return");

        //加载数据
        String token = EmagicApplication.getInstance().getSessionToken();
        // Without a token nothing is requested and the presenter gets no user id; the list stays
        // empty.
        if (!TextUtils.isEmpty(token)) {
            presenter.setUserId(token);
            // "all" matches tab position 0, the tab shown first.
            presenter.setChannel("all");     //都加载所有的
            presenter.setType("sell");
            presenter.loadFirstPage();
        }

        // Starts empty; the "sell" type matches the type given to the presenter above.
        adapter = new MyAllOrderAdapter(new ArrayList<>(), "sell");

        recy_sale.setLayoutManager(new LinearLayoutManager(getContext()));
        recy_sale.addItemDecoration(new RecyclerViewDivider(MySaleOrderActivity.this, LinearLayoutManager.VERTICAL, R.drawable.divider10dp, false, false));
        recy_sale.setAdapter(adapter);
        // Ties paging to this RecyclerView: reaching its end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recy_sale);

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(this);


        // 设置条目点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem can return null for a stale position, and the null check skips the click in
            // that case.
            MyAllOrderResponse.ListBean orderBean = ((MyAllOrderAdapter) adapter).getItem(position);
            if (orderBean != null) {
                // The order id goes over as a string together with "sell", so the detail screen
                // knows which side of the trade it shows.
                getNavigator().openOrderDetail(getContext(), String.valueOf(orderBean.getOrderId()), "sell");
            }
        });

        // 设置子索引点击事件
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyAllOrderResponse.ListBean orderBean = ((MyAllOrderAdapter) adapter).getItem(position);
            if (orderBean != null) {
                String orderId = String.valueOf(orderBean.getOrderId());
                // Dispatch on the clicked child view's id; ids without a case are ignored.
                switch (view.getId()) {
                    // Product icon: opens the market detail for the product id, or shows the
                    // off-shelf message, depending on the order's online flag.
                    case R.id.id_market_icon:
                        if ("".equals(orderBean.getIsOnLine())) {
                            getNavigator().openMarketDetail(this, String.valueOf(orderBean.getProdId()));
                        } else {
                            showError("该商品已下架");
                        }
                        break;
                    case R.id.id_view_address:
                        showDetailDialog(orderBean.getReceivePerson(),
                                orderBean.getReceivePhone(),
                                orderBean.getReceiveAddr());
                        break;
                    case R.id.id_ckwl:
                        // The answer arrives asynchronously in showWuliu.
                        presenter.queryLogistics(orderBean.getExpressNumber());
                        break;
                    case R.id.id_qrfh:
                        // The dialog collects a shipping number and passes it with the captured
                        // order id to returnExpress; the result comes back in showExpressReturn,
                        // which refreshes the list.
                        ExpressNumDialog expressNumDialog = new ExpressNumDialog(this, expressNum -> {
                            presenter.returnExpress(orderId, expressNum);
                        });
                        expressNumDialog.setCanceledOnTouchOutside(true);
                        expressNumDialog.show();
                        break;
                    case R.id.id_qrth:
                        // Deletion runs only after the user confirms; cancelling or touching
                        // outside does nothing.
                        ConfirmDialog confirmDialog = new ConfirmDialog(this, () -> presenter.deleteOrder(orderId));
                        confirmDialog.setMessage("");
                        confirmDialog.setCanceledOnTouchOutside(true);
                        confirmDialog.show();
                        break;

                }
            }
        });

    }


    /**
     * Shows the receiver's name, phone and address in a dialog that closes on its button or on an
     * outside touch.
     */
    private void showDetailDialog(String username, String tel, String address) {
        new MaterialDialog.Builder(this)
                .title("")
                .content(String.format("",
                        username, tel, address))
                .positiveText("")
                .autoDismiss(true)
                .canceledOnTouchOutside(true)
                .show();
    }

    private void initTabs() {
        // Each selection switches the presenter's channel and reloads from the first page, e.g.
        // selecting position 2 sets channel "receive". Unselect and reselect do nothing, so
        // tapping the current tab does not reload.
        getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                presenter.setChannel(tabNames.get(tab.getPosition()));
                presenter.loadFirstPage();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Public entry that re-runs the presenter's refresh for whatever channel is current.
     */
    public void reloadOrders() {
        presenter.refresh();
    }

    @Override
    public void showProgressDialog() {
        // Built once. It is not cancelable, so neither back nor an outside touch hides it while a
        // request runs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void onLoadMoreRequested() {
        // Fired by the adapter's footer when the list is scrolled to its end.
        presenter.loadNextPage();//请求下一页
    }


    @Override
    public void hideProgressDialog() {
        // Does nothing if the dialog was never created or is already hidden, so onDestroy can call
        // it unconditionally.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showResult(MyAllOrderResponse alOrderResponse) {
        // A null response, a null list and an empty list all lead to the empty view.
        if (alOrderResponse != null && alOrderResponse.getList() != null && !alOrderResponse.getList().isEmpty()) {
            adapter.setNewData(alOrderResponse.getList());
            // A page of at least 15 items is taken as full, so more may follow. For example, 15
            // items enable load-more, while 9 items mark the end at once.
            if (alOrderResponse.getList().size() >= 15) {
                enableLoadMore();
            } else {
                showLoadMoreEnd();
            }
        } else {
            showEmptyView(null, null);
        }
    }

    @Override
    public void showRefreshedData(MyAllOrderResponse alOrderResponse) {
        // Stops the spinner first, then renders a refresh through the same path as a first page.
        swipeRefreshLayout.setRefreshing(false);
        showResult(alOrderResponse);
    }

    @Override
    public void showMoreData(MyAllOrderResponse moreOrders) {
        // Clears the footer's loading state before deciding. An empty next page, e.g. 0 items
        // after a full page of 15, ends paging.
        finishLoadMore();
        if (moreOrders != null && moreOrders.getList() != null && !moreOrders.getList().isEmpty()) {
            // Appends to what is already shown instead of replacing it.
            adapter.addData(moreOrders.getList());
        } else {
            showLoadMoreEnd();
        }
    }

    /**
     * Thin wrappers over the adapter's footer states: ended, idle after a load, and enabled.
     */
    private void showLoadMoreEnd() {
        adapter.loadMoreEnd();
    }

    private void finishLoadMore() {
        adapter.loadMoreComplete();
    }

    private void enableLoadMore() {
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showFailure(String message) {
        // Only the spinner is reset, so the list can be pulled again.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMoreError(String message) {
        // A failed next page is treated like the last page, so the footer stops asking for more.
        showLoadMoreEnd();
    }

    @Override
    public void showConfirmReceive(ConfirmReceiveResponse response) {

    }

    @Override
    public void showCancel(CancelResponse response) {

    }

    @Override
    public void showExpressReturn(ExpressReturnResponse response) {
        ToastUtils.show(this, "");
        // Reloads so the order's new state appears.
        presenter.refresh();
    }

    @Override
    public void showWuliu(WorkWuliuListResp workWuliuListResp) {
        // A null response is ignored. An empty logistics list only shows a toast. Otherwise the
        // popup is toggled.
        if (workWuliuListResp != null) {
            if (workWuliuListResp.getWuLiuInfo().isEmpty()) {
                ToastUtils.show(this, "暂无物流信息");
            } else {
                toggleLogisticsPopup(workWuliuListResp);
            }
        }
    }

    @Override
    public void showResult(Empty response) {
        ToastUtils.show(this, "");
        // Same follow-up as the express return: show a toast, then reload the list.
        presenter.refresh();
    }

    private void toggleLogisticsPopup(WorkWuliuListResp workWuliuListResp) {
        // If a popup is already open, this call closes it and does not show the new data.
        if (popupWindow != null) {
            dismissLogisticsPopup();
        } else {
            showLogisticsPopup(workWuliuListResp);
        }
    }

    private void dismissLogisticsPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // The dismiss listener clears the field and undoes the dim.
            popupWindow.dismiss();
        }
    }

    //弹出物流详情popup
    protected void showLogisticsPopup(WorkWuliuListResp workWuliuListResp) {
        // The popup covers the whole display and is focusable, so it takes touches and the back
        // key.
        Display display = getWindowManager().getDefaultDisplay();

        View content = LayoutInflater.from(this).inflate(R.layout.layout_findwuliu_pop, null);

        popupWindow = new PopupWindow(content, display.getWidth(), display.getHeight(), true);
        // Every way of closing the popup, whether a touch, back or dismiss(), passes through here:
        // it clears the field and restores the window's alpha to 1.
        popupWindow.setOnDismissListener(() -> {
            popupWindow = null;
            WindowManager.LayoutParams dismissParams = getWindow().getAttributes();
            dismissParams.alpha = 1f;
            getWindow().setAttributes(dismissParams);
        });

        WindowManager.LayoutParams params = getWindow().getAttributes();

        // Dims the activity window to 0.7 alpha behind the popup; the dismiss listener undoes it.
        params.alpha = 0.7f;
        popupWindow.showAtLocation(content, Gravity.BOTTOM, 0, 0);
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Any touch on the popup content closes it; returning false lets the event continue to the
        // views.
        content.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissLogisticsPopup();
                return false;
            }
        });

        RecyclerView logisticsListView = content.findViewById(R.id.rv_logistics);
        ImageView iv_logistics = content.findViewById(R.id.wuliu_icon);
        TextView tv_logsistics_name = content.findViewById(R.id.tv_logistics_name);
        TextView tv_logsistics_phone = content.findViewById(R.id.wuliu_dianhua);
        TextView tv_yundanhao = content.findViewById(R.id.yundanhao);

        tv_logsistics_name.setText(workWuliuListResp.getName());
        tv_yundanhao.setText(String.format("", workWuliuListResp.getID()));

        logisticsListView.setLayoutManager(new LinearLayoutManager(this));
        // The recycler shows each logistics step from the response.
        logisticsListView.setAdapter(new LogisticsListAdapter(workWuliuListResp.getWuLiuInfo()));
    }

    @Override
    public void onRefresh() {
        // The swipe gesture keeps the current channel and reloads it through the presenter.
        presenter.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a progress dialog that is still showing, so it does not outlive the activity
        // window, and then lets the presenter release its work.
        hideProgressDialog();
        presenter.onDestroy();
    }

}
