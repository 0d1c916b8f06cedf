/*
 * Lists the buyer's orders in three tabs (all, awaiting shipment, awaiting receipt) with
 * pull-to-refresh and paged loading. The activity serves as the view of MyOrderPresenter. It sets
 * user id, channel and type on the presenter and asks for pages, and the presenter answers through
 * OrderListView callbacks such as showResult, showMoreData and showWuliu. Row buttons start
 * logistics lookups, receipt confirmation, cancellation or refusal, and a receipt or cancel result
 * refreshes the list. A bank-card change event on RxBus also triggers a refresh until onDestroy
 * unsubscribes.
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
import com.melnotia.emagic.yxbang.event.BankCardChangedEvent;
import com.melnotia.emagic.yxbang.modules.mine.adapter.MyAllOrderAdapter;
import com.melnotia.emagic.yxbang.modules.mine.base.CustomTabActivity;
import com.melnotia.emagic.yxbang.modules.mine.dialog.ConfirmDialog;
import com.melnotia.emagic.yxbang.modules.mine.presenter.MyOrderPresenter;
import com.melnotia.emagic.yxbang.modules.mine.view.OrderListView;
import com.melnotia.emagic.yxbang.modules.worklist.adapter.LogisticsListAdapter;
import com.melnotia.library.compat.widget.XTSwipeRefreshLayout;
import com.melnotia.library.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 我的订单 
 */

public class MyOrderActivity extends CustomTabActivity implements SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener,OrderListView {
    /**
     * The returned intent carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context,MyOrderActivity.class);
    }

    @BindView(R.id.id_order_recy) RecyclerView recy_order;
    @BindView(R.id.order_swip) XTSwipeRefreshLayout swipeRefreshLayout;

    @Inject MyOrderPresenter presenter;
    private MyAllOrderAdapter adapter;
    /**
     * Channel codes sent to the presenter, indexed by tab position: 0 is "all", 1 is "send", 2 is
     * "receive".
     */
    private List<String> orderTypes;//订单类型
    private ProgressDialog progressDialog;
    // Logistics Popup data
    private PopupWindow popupWindow;

    /**
     * Kept so onDestroy can end the RxBus subscription; otherwise bank-card events would keep
     * calling the presenter after the activity is gone.
     */
    private Subscription busSubscription;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Binding must come before initViews, which uses recy_order and swipeRefreshLayout.
        // attachView runs before the first load so the presenter has a view to report to.
        ButterKnife.bind(this);
        presenter.attachView(this);
        initViews();
        setupTabListener();
    }



    private void initViews(){
        setToolbarTitle("买家订单");
        setTabTitles("全部","待发货","待收货");
        orderTypes = new ArrayList<>();
        orderTypes.add("all");
        orderTypes.add("send");
        orderTypes.add("receive");
        String sessionToken = EmagicApplication.getInstance().getSessionToken();
        // Without a session token, no user id, channel or type is set and no page is requested
        // here, so the list starts empty.
        if(!TextUtils.isEmpty(sessionToken)){
            presenter.setUserId(sessionToken);
            presenter.setChannel("all");
            presenter.setType("buy");
            presenter.loadFirstPage();
        }

        // The adapter starts with an empty list; showResult replaces its data and showMoreData
        // appends to it. The "buy" type matches the type given to the presenter.
        adapter = new MyAllOrderAdapter(new ArrayList<MyAllOrderResponse.ListBean>(),"buy");

        recy_order.setLayoutManager(new LinearLayoutManager(getContext()));
        recy_order.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.divider10dp,false,false));
        recy_order.setAdapter(adapter);

        // Reaching the end of recy_order calls onLoadMoreRequested, which asks the presenter for
        // the next page.
        adapter.setOnLoadMoreListener(this,recy_order);

        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(this);

        this.busSubscription = RxBus.getInstance().toObservable(BankCardChangedEvent.class)
                .subscribe(bankCardChangedEvent -> {presenter.refresh();});

        // Tapping a row opens its order detail in buyer mode; the lambda's adapter parameter
        // shadows the field of the same name.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            MyAllOrderResponse.ListBean orderBean = (MyAllOrderResponse.ListBean) adapter.getItem(i);
            if (orderBean != null) {
                getNavigator().openOrderDetail(getContext(),String.valueOf(orderBean.getOrderId()),"buy");
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            MyAllOrderResponse.ListBean orderBean = (MyAllOrderResponse.ListBean) adapter.getItem(i);
            if (orderBean != null) {
                String orderId = String.valueOf(orderBean.getOrderId());
                // Each child view id maps to one action. Confirm receipt and cancel order first
                // show a confirmation dialog, and only its confirm callback calls the presenter.
                switch (view.getId()) {
                    case R.id.id_ckwl:
                        presenter.queryLogistics(orderBean.getExpressNumber());
                        break;
                    case R.id.id_view_address:
                        showAddressDialog(orderBean.getReceivePerson(), orderBean.getReceivePhone(), orderBean.getReceiveAddr());
                        break;
                    case R.id.id_qrsh:
                        ConfirmDialog confirmDialog = new ConfirmDialog(this,() -> {
                            presenter.confirmReceive(orderId);
                        });
                        confirmDialog.setMessage("请问您确定要收货吗");
                        confirmDialog.setCanceledOnTouchOutside(true);
                        confirmDialog.show();
                        break;
                    case R.id.id_qxdd:
                        ConfirmDialog confirmDialog2 = new ConfirmDialog(this,() -> {
                            presenter.cancelOrder(orderId);
                        });
                        confirmDialog2.setMessage("请问您确定要取消订单吗");
                        confirmDialog2.setCanceledOnTouchOutside(true);
                        confirmDialog2.show();
                        break;
                    case R.id.id_jjsh:
                        getNavigator().openRefuse(getContext(),orderId);
                        break;
                    case R.id.id_market_icon:
                        // Only a product flagged "Y" opens its detail page; any other value, null
                        // included, shows the off-shelf message.
                        if ("Y".equals(orderBean.getIsOnLine())) {
                            getNavigator().openMarketDetail(this, String.valueOf(orderBean.getProdId()));
                        } else {
                            showError("该商品已下架");
                        }
                        break;
                }
            }
        });
    }

    private void showAddressDialog(String person, String phone, String address) {
        // The three values go into one formatted text, and String.format prints a null value as
        // "null".
        new MaterialDialog.Builder(this).title((CharSequence) "配送地址")
                .content(String.format("联系人：%s\n联系电话：%s\n配送地址：%s", person, phone, address))
                .positiveText("确定")
                .autoDismiss(true).canceledOnTouchOutside(true).show();
    }

    private void setupTabListener() {
        getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                // The tab position picks the channel code, for example position 2 sets "receive",
                // and the list reloads from the first page.
                presenter.setChannel(orderTypes.get(tab.getPosition()));
                presenter.loadFirstPage();
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void showLogistics(WorkWuliuListResp wuliuListResp) {
        // Works as a toggle: a lookup result that arrives while the popup is open closes it
        // instead of opening a second one.
        if (popupWindow != null && popupWindow.isShowing()) {
            dismissLogisticsPopup();
        } else {
            showLogisticsPopup(wuliuListResp);
        }
    }

    private void dismissLogisticsPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // The dismiss listener clears the field and undoes the dim.
            popupWindow.dismiss();
        }
    }

    protected void showLogisticsPopup(WorkWuliuListResp wuliuListResp) {
        /**得到当前显示窗口的宽和高*/
        Display display = getWindowManager().getDefaultDisplay();
        /**得到一个弹出式菜单实例*/

        View pop = LayoutInflater.from(this).inflate(R.layout.layout_findwuliu_pop,null);
        /**初始化外观和行为*/
        popupWindow = new PopupWindow(pop, display.getWidth(), display.getHeight(), true);
        // Clearing the field here lets showLogistics and dismissLogisticsPopup see that no popup
        // is open, and alpha 1 undoes the dimming set below.
        popupWindow.setOnDismissListener(() -> {
            popupWindow = null;
            WindowManager.LayoutParams dismissLp = getWindow().getAttributes();
            dismissLp.alpha = 1f;
            getWindow().setAttributes(dismissLp);
        });

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        // The popup covers the full display width and height and is anchored at the bottom, while
        // the window alpha of 0.7 dims the activity behind it.
        popupWindow.showAtLocation(pop,
                Gravity.BOTTOM, 0, 0);
        getWindow().setAttributes(lp);

        /**设置背景变暗*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);       /** 点击弹窗任意处消失*/
        // A touch on the popup content closes it; returning false leaves the event unconsumed.
        pop.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                dismissLogisticsPopup();
                return false;
            }
        });

        RecyclerView rv_logistics = pop.findViewById(R.id.rv_logistics);
        ImageView wuliu_icon = pop.findViewById(R.id.wuliu_icon);

        final TextView tv_logistics_name = pop.findViewById(R.id.tv_logistics_name);
        final TextView wuliu_dianhua = pop.findViewById(R.id.wuliu_dianhua);
        final TextView yundanhao = pop.findViewById(R.id.yundanhao);

        // Carrier name, tracking number and tracking entries come from the response; showWuliu has
        // already checked that the entry list is not empty.
        tv_logistics_name.setText(wuliuListResp.getName());
        yundanhao.setText(String.format("运单号%s",wuliuListResp.getID()));

        rv_logistics.setLayoutManager(new LinearLayoutManager(this));
        rv_logistics.setAdapter(new LogisticsListAdapter(wuliuListResp.getWuLiuInfo()));
    }

    @Override public void onRefresh() {
        presenter.refresh();//refresh data
    }

    @Override public void onLoadMoreRequested() {
        presenter.loadNextPage();//load more data
    }


    @Override public void showConfirmReceive(ConfirmReceiveResponse confirmReceiveResponse) {
        ToastUtils.show(this,"已确认收货");
        presenter.refresh();
    }

    @Override public void showCancel(CancelResponse cancelResponse) {
        ToastUtils.show(this,"订单已取消");
        presenter.refresh();
    }

    @Override public void showExpressReturn(ExpressReturnResponse expressReturnResponse) {

    }

    @Override public void showWuliu(WorkWuliuListResp wuliuListResp) {
        // A null response or null entry list is ignored without feedback; an empty list shows a
        // toast instead of the popup.
        if(wuliuListResp != null && wuliuListResp.getWuLiuInfo() != null ){
            if(wuliuListResp.getWuLiuInfo().isEmpty()){
                ToastUtils.show(this,"暂无物流信息");
            }else{
                showLogistics(wuliuListResp);
            }
        }
    }

    @Override public void showResult(Empty empty) {

    }

    @Override public void showProgressDialog() {
        // The dialog is built once and reused. It cannot be cancelled, so the user waits until
        // hideProgressDialog.
        if(progressDialog == null){
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在处理...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override public void hideProgressDialog() {
        // Does nothing when the dialog was never built or is already hidden, so onDestroy can call
        // it unconditionally.
        if(progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override public void showResult(MyAllOrderResponse myAllOrderResponse) {
        if(myAllOrderResponse != null && myAllOrderResponse.getList() != null && !myAllOrderResponse.getList().isEmpty()){
            adapter.setNewData(myAllOrderResponse.getList());
            // For example, a page of 9 entries ends load-more, while a page of 15 keeps it enabled
            // for the next request.
            if(myAllOrderResponse.getList().size() < 15){// 不足15条时结束加载更多
                showLoadMoreEnd();
            }else{
                enableLoadMore();
            }
        }else{
            // A null or empty response shows the empty view; the adapter's previous data is not
            // replaced here.
            showEmptyView(null,null);//空视图
        }
    }

    private void enableLoadMore() {
        adapter.setEnableLoadMore(true);
    }

    private void showLoadMoreEnd() {
        adapter.loadMoreEnd();
    }

    private void finishLoadMore() {
        adapter.loadMoreComplete();
    }

    @Override public void showRefreshedData(MyAllOrderResponse myAllOrderResponse) {
        // The refresh spinner is stopped first, then the data is rendered exactly as a first load
        // would be.
        swipeRefreshLayout.setRefreshing(false);
        showResult(myAllOrderResponse);
    }

    @Override public void showMoreData(MyAllOrderResponse myAllOrderResponse) {
        // The load-more footer is reset first; a null or empty next page marks the list as fully
        // loaded.
        finishLoadMore();
        if(myAllOrderResponse != null && myAllOrderResponse.getList() != null && !myAllOrderResponse.getList().isEmpty()){
            adapter.addData(myAllOrderResponse.getList());
        }else{
            showLoadMoreEnd();
        }
    }

    @Override public void showFailure(String msg) {
        // A failed first load or refresh only stops the spinner.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override public void showMoreError(String msg) {
        // A failed next page marks the list as fully loaded, so scrolling no longer asks for more.
        showLoadMoreEnd();
    }

    @Override protected void onDestroy() {
        // Hides the progress dialog so it does not outlive the window, detaches the presenter and
        // ends the bus subscription.
        super.onDestroy();
        hideProgressDialog();
        presenter.onDestroy();
        if (busSubscription != null && !busSubscription.isUnsubscribed()) {
            busSubscription.unsubscribe();
        }
    }
}
