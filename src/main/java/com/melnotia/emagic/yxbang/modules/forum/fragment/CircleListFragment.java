/*
 * Shows a paged list of forum posts filtered by the search text, type and tag id given to
 * newInstance, and decides how a clicked post opens from its type: type "0" opens at once, type
 * "2" goes through a point deduction, and type "3" goes through a money charge and a payment. The
 * presenter does the network work and answers through the CirclePayView methods here. Those
 * callbacks read the fields (itemType, circleId, userId, point) stored by the last click, so a
 * later click changes which post they act on. A BankCardChangedEvent on RxBus reloads the list,
 * and that subscription lives from onViewCreated to onDestroy.
 */
package com.melnotia.emagic.yxbang.modules.forum.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.UMShareAPI;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.RecyclerFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.event.BankCardChangedEvent;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CirclePayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.IsMinusResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.RewardResultResponse;
import com.melnotia.emagic.yxbang.data.network.ApiConfig;
import com.melnotia.emagic.yxbang.modules.forum.adapter.CircleListAdapter;
import com.melnotia.emagic.yxbang.modules.forum.dialog.ChoosePayDialog;
import com.melnotia.emagic.yxbang.modules.forum.dialog.CircleReadDialog;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleListPresenter;
import com.melnotia.emagic.yxbang.modules.forum.view.CirclePayView;
import com.melnotia.emagic.yxbang.session.guard.GuardPredicates;
import com.melnotia.emagic.yxbang.utils.PayUtils;
import com.melnotia.emagic.yxbang.utils.ShareUtils;
import com.melnotia.library.rx.RxBus;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;

public class CircleListFragment extends RecyclerFragment implements CirclePayView {

  private CircleListAdapter adapter;

  /**
   * The arguments are read back in onViewCreated, and any of the three may be null.
   */
  public static CircleListFragment newInstance(String search, String type,String tagId) {
    Bundle bundle = new Bundle();
    bundle.putString("search", search);
    bundle.putString("type", type);
    bundle.putString("tagId", tagId);
    CircleListFragment fragment = new CircleListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private String search;
  private String type;
  private String tagId;
  private Subscription subscription;

  @Inject CircleListPresenter presenter;
  private String userId;

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view is attached before loadFirstPage below, because the presenter sends its results
    // back through this view.
    presenter.attachView(this);
    token = EmagicApplication.getInstance().getSessionToken();
      Bundle arguments = getArguments();
    // With no arguments nothing is set up or loaded, and no RxBus subscription is made.
    if (arguments != null) {
      type = arguments.getString("type");
      search = arguments.getString("search");
      tagId = arguments.getString("tagId");
      presenter.setTagId(tagId);
      presenter.setType(type);
      presenter.setUserId(token);
      presenter.setSearchValue(search);
      presenter.loadFirstPage();
      //收到事件后重新加载列表
      if (subscription != null && !subscription.isUnsubscribed()) {
        subscription.unsubscribe();
      }
      subscription =
          RxBus.getInstance().toObservable(BankCardChangedEvent.class).subscribe(event -> {
            if (presenter != null) {
              // If the adapter does not exist yet, the event is ignored. An empty adapter means
              // the first load gave nothing, so the first page is loaded again; otherwise the list
              // is refreshed.
              if (adapter != null) {
                if (adapter.getData().isEmpty()) {
                  presenter.loadFirstPage();
                } else {
                  presenter.refresh();
                }
              }
            }
          });
    }
  }

  @Override protected void setupRecyclerView(RecyclerView recyclerView) {
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(
        new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider10dp, false,
            false));
    adapter = new CircleListAdapter(new ArrayList<CircleListResponse.ListBean>());
    recyclerView.setAdapter(adapter);
    // Scrolling near the end asks the presenter for the next page, and the answer comes back
    // through showMoreData or showMoreError.
    adapter.setOnLoadMoreListener(() -> presenter.loadNextPage(), recyclerView);
    setOnRefreshListener(() -> presenter.refresh());

    adapter.setOnItemClickListener((adapter, view, position) -> {
      handleItemClick(adapter, position);
    });

    adapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (view.getId() == R.id.tv_share) {
        CircleListResponse.ListBean item = (CircleListResponse.ListBean) adapter.getItem( position);
        // Only posts of type "0" are shared, as a link built from the circle id with the post
        // content as text. Every other type, and a null item, shows a toast instead.
        if(item!=null && "0".equals(item.getType())){
          String baseUrl = ApiConfig.getShareUrl(String.valueOf(item.getCircleId()));
          ShareUtils.shareWebLink(getActivity(),baseUrl,item.getContent());
        }else{
          ToastUtils.show(getContext(),"有偿帖不支持分享");
        }
      }
    });

  }

  private String itemType;
  private String circleId;
  private String point;
  private String token;

  //帖子类型
  private void handleItemClick(BaseQuickAdapter adapter, int position) {
    // A click does nothing unless the logged-in guard passes.
    if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
      CircleListResponse.ListBean item =
          (CircleListResponse.ListBean) adapter.getItem(position);
      if(item!=null) {
        // These fields hold the clicked post for the callbacks that arrive later. The post's
        // author id goes into userId, which point transfers and payments pass on.
        itemType = item.getType();
        circleId = String.valueOf(item.getCircleId());
        userId = String.valueOf(item.getUserId());
        point = item.getPoint();
        payByItemType();
      }
    }
  }

  private void payByItemType() {
    // The session token is read again here instead of reusing the one from onViewCreated, so
    // deductions and payments use the current session.
    token = EmagicApplication.getInstance().getSessionToken();
    // Types other than "0", "2" and "3" do nothing. Type "2" is answered through showMinusStatus,
    // showMinusError or showMinusFailure.
    switch (itemType) {
      case "0":  //分享帖
        openCircleDetail(circleId);
        break;
      case "2"://积分
        presenter.minusPoint(token, circleId, userId,point);
        break;
      case "3":  //付费
        // The balance is requested first, so showMyMoney can store it in balance before a
        // choose-pay dialog reads it.
        presenter.loadMyMoney(token);
        presenter.minusMoney(token, circleId,"paid");
        break;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are passed on to the Umeng share SDK, so the share flow started from the share
    // button can finish.
    UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
  }

  @Override public void showResult(CircleListResponse circleListResponse) {
    if (circleListResponse == null) return;
    if (circleListResponse.getList() != null && !circleListResponse.getList().isEmpty()) {
      adapter.setNewData(circleListResponse.getList());
      // A page of 15 or more items keeps load-more on, and a shorter one marks the end. For
      // example, a page of 9 items means no next page is requested.
      if (circleListResponse.getList().size() >= 15) {
        adapter.setEnableLoadMore(true);
      } else {
        adapter.loadMoreEnd();
      }
    } else {
      // A null list and an empty list both show the empty view, while a null response changes
      // nothing.
      showEmptyView(null, null);
    }
  }

  private void openCircleDetail(String circleId) {
    // A null or empty circle id opens nothing.
    if (!TextUtils.isEmpty(circleId)) {
      getNavigator().openCircleDetail(getActivity(), circleId);
    }
  }

  @Override public void showRefreshedData(CircleListResponse circleListResponse) {
    setRefreshing(false);
    showResult(circleListResponse);
  }

  @Override public void showMoreData(CircleListResponse circleListResponse) {
    // An empty next page ends loading without adding any rows.
    if (circleListResponse.getList() == null || circleListResponse.getList().isEmpty()) {
      adapter.loadMoreEnd();
      return;
    }
    adapter.addData(circleListResponse.getList());
    // The same page-size rule as in showResult applies: 15 new items keep load-more going, and 7
    // end it.
    if (circleListResponse.getList().size() < 15) {
      adapter.loadMoreEnd();
    } else {
      showLoadMoreComplete();
    }
  }

  /**
   * Only the refresh spinner is stopped; the list keeps what it showed and no message is shown.
   */
  @Override public void showFailure(String errorMsg) {
    setRefreshing(false);
  }

  @Override public void showMoreError(String s) {
    // The adapter switches load-more into its failed state.
    adapter.loadMoreFail();
  }

  @Override public void showMinusStatus(IsMinusResponse isMinusResponse) {
    if (isMinusResponse == null) return;
    // "1" opens the stored post. Any other value, null included, opens the read dialog built from
    // the stored itemType and point.
    String isPayed = isMinusResponse.getIsPayed();
    if ("1".equals(isPayed)) {
      //1:已付过款跳转到详情  0:未付款
      openCircleDetail(circleId);
    } else {
      showReadDialog(itemType,point);
    }
  }

  private String balance;  //我的余额
  /**
   * The dialog ends either in a point transfer for the stored post or, for money, in the
   * choose-pay dialog with the confirmed amount.
   */
  private void showReadDialog( String type,String point) {
    CircleReadDialog circleReadDialog  =
        new CircleReadDialog(getContext(), new CircleReadDialog.CircleReadCallback() {

          @Override public void onPointsConfirmed(String point) {
            presenter.transferPoint(token, circleId, userId, point);
          }

          @Override public void onMoneyConfirmed(String amount) {
              showChoosePayDialog(amount);
          }
        });
    circleReadDialog.setData(type,point);
    circleReadDialog.setCanceledOnTouchOutside(true);
    circleReadDialog.show();
  }

  private void showChoosePayDialog(String amount) {
    ChoosePayDialog choosePayDialog = new ChoosePayDialog(getContext(),
        (payType, password) -> presenter.payCircle(token, circleId, userId, payType, "paid", password));
    // If showMyMoney has not yet delivered a balance, the dialog is shown without the amount and
    // balance.
    if (!TextUtils.isEmpty(balance)) {
      choosePayDialog.setPayInfo(amount, balance);
    }

    choosePayDialog.setCanceledOnTouchOutside(true);
    choosePayDialog.show();
  }

  @Override public void showMinusError(IsMinusResponse isMinusResponse) {
    // Unlike showMinusStatus, an unpaid result here only shows a toast saying the deduction failed
    // and does not offer the read dialog.
    if (isMinusResponse == null) return;
    String isPayed = isMinusResponse.getIsPayed();
    if ("1".equals(isPayed)) {
      //1:已付过款跳转到详情  0:未付款
      openCircleDetail(circleId);
    } else {
      ToastUtils.show(getContext(), "积分扣除失败");
    }
  }

  @Override public void showMyMoney(MyMoneyResponse myMoneyResponse) {
    // This value is replaced by each response and kept for the next choose-pay dialog.
    balance = myMoneyResponse.getAlreadyCash();
  }

  @Override public void showMinusFailure(IsMinusResponse isMinusResponse) {
    // This works the same as showMinusStatus: paid opens the post, and anything else shows the
    // read dialog again.
    if (isMinusResponse == null) return;
    String isPayed = isMinusResponse.getIsPayed();
    if ("1".equals(isPayed)) {
      //1:已付过款跳转到详情  0:未付款
      openCircleDetail(circleId);
    } else {
      showReadDialog(itemType,point);
    }
  }

  @Override public void showPayResult(CirclePayResponse circlePayResponse) {
    if (circlePayResponse == null) return;

    String orderNo = circlePayResponse.getOrderNo();
    String payType = circlePayResponse.getPayType();
    String payUrl = circlePayResponse.getPayUrl();
    // A balance payment is checked at once through loadRewardResult, and Alipay is checked in the
    // callback after its flow. WeChat Pay sends no check request from this method, and other pay
    // types do nothing.
    switch (payType) {
      case "balance":
        //余额支付
        presenter.loadRewardResult(token, orderNo);
        break;
      case "alipay":
        //阿里支付
        PayUtils.payWithAlipay(getActivity(), payUrl, () -> {
          presenter.loadRewardResult(token, orderNo);
        });
        break;
      case "wechatpay":
        //微信支付
        PayUtils.payWithWechat(EmagicApplication.getInstance().getWxApi(), payUrl, orderNo);
        break;
    }
  }

  @Override public void showRewardResult(RewardResultResponse rewardResultResponse) {
    if (rewardResultResponse == null) return;
    String payStatus = rewardResultResponse.getPayStatus();
    // Only pay status "01" opens the post; any other status leaves the user on the list without a
    // message.
    if ("01".equals(payStatus)) {
      openCircleDetail(circleId);
    }
  }

  /**
   * Created once and reused. It cannot be cancelled, so it stays up until hideProgressDialog.
   */
  @Override public void showProgressDialog() {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(getContext());
      progressDialog.setMessage("正在处理...");
      progressDialog.setCancelable(false);
      progressDialog.setCanceledOnTouchOutside(false);
    }
    progressDialog.show();
  }

  @Override public void hideProgressDialog() {
    // If no dialog was ever made, or it is already hidden, this call does nothing.
    if (progressDialog != null && progressDialog.isShowing()) {  progressDialog.dismiss();   }
  }

  private ProgressDialog progressDialog;
  @Override public void onDestroy() {
    super.onDestroy();
    // The presenter is released and the RxBus listener is dropped only when the fragment itself is
    // destroyed, not when only its view is.
    presenter.onDestroy();
    if (subscription != null && !subscription.isUnsubscribed()) {subscription.unsubscribe();
    }
  }
}
