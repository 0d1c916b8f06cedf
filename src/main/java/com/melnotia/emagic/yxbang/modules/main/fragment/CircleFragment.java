/*
 * Drives the circle feed screen: a header holding a tag grid and a two-tab bar sits above a paged
 * list of posts. Every query, paging and payment step is a call on the injected
 * CircleTabPresenter, and its replies arrive through the CircleTabView methods below once
 * attachView(this) has run. The presenter's query state (type, search text, tag) is rewritten
 * before each load, whether a tab is picked, a search is run or the search box is cleared. Tapping
 * a post caches its id, author, point value and type in fields, so later callbacks act on the most
 * recently tapped post.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.UMShareAPI;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.BaseFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CirclePayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CircleTabResponse;
import com.melnotia.emagic.yxbang.data.entities.response.IsMinusResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.RewardResultResponse;
import com.melnotia.emagic.yxbang.data.network.ApiConfig;
import com.melnotia.emagic.yxbang.modules.forum.adapter.CircleListAdapter;
import com.melnotia.emagic.yxbang.modules.forum.adapter.TabGridAdapter;
import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleTabPresenter;
import com.melnotia.emagic.yxbang.modules.forum.view.CircleTabView;
import com.melnotia.emagic.yxbang.modules.forum.dialog.ChoosePayDialog;
import com.melnotia.emagic.yxbang.modules.forum.dialog.CircleReadDialog;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.session.guard.GuardPredicates;
import com.melnotia.emagic.yxbang.utils.PayUtils;
import com.melnotia.emagic.yxbang.utils.ShareUtils;
import com.melnotia.emagic.yxbang.widgets.EnhanceTabLayout;
import com.melnotia.emagic.yxbang.widgets.NoScrollGridView;
import com.melnotia.library.compat.widget.XTSwipeRefreshLayout;
import com.melnotia.library.rx.ViewClicks;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页-圈子模块
 */
public class CircleFragment extends BaseFragment implements CircleTabView {

    /**
     * Fields marked with BindView stay non-private because CircleFragment_ViewBinding assigns them
     * directly.
     */
    @BindView(R.id.id_search_edittext)
    EditText et_search;
    @BindView(R.id.id_swip_circle)
    XTSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.id_list_recy)
    RecyclerView recyclerView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Must already be injected when onViewCreated calls attachView; onDestroy releases it.
     */
    @Inject
    CircleTabPresenter presenter;
    /**
     * tabLayout and tabGrid live inside the list header inflated in initViews, not in the fragment
     * layout, so they are found on that header view.
     */
    private EnhanceTabLayout tabLayout;
    private TabGridAdapter tabAdapter;
    private NoScrollGridView tabGrid;
    private CircleListAdapter listAdapter;
    /**
     * Query types indexed by tab position: position 0 is new and position 1 is hot, filled by
     * initTabs in the same order as the tab titles.
     */
    private List<String> tabTypes;
    private ProgressDialog progressDialog;
    /**
     * Details of the last tapped post, written by onItemClick and read by handleItemClick and the
     * payment callbacks; userId is re-read from the session token before each item action.
     */
    private String userId, circleId, postUserId, point, itemType;

    /**
     * Filled by showMyMoney; showPayDialog passes it to the pay dialog only when it is non-empty.
     */
    private String balance;//剩余金额

    public static CircleFragment newInstance() {
        Bundle args = new Bundle();
        CircleFragment fragment = new CircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_circle;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast at attach time when the host is not MainActivity, rather than later in the
        // lifecycle.
        if (!(getActivity() instanceof MainActivity)) {
            throw new RuntimeException("this fragment must be attach to MainActivity...");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views are bound first, the presenter gets its view next, then initViews
        // creates tabLayout, which initSearch needs for its tab listener.
        ButterKnife.bind(this, view);

        presenter.attachView(this);

        initViews();
        initSearch();
    }

    private void initViews() {
        // Seeds the presenter for the default state before the first load: new tab, no search
        // text, no tag.
        userId = EmagicApplication.getInstance().getSessionToken();
        //加载圈子类型
        presenter.loadCircleTabs();
        presenter.setUserId(userId);
        presenter.setType("new");
        presenter.setSearchValue("");
        presenter.setTagId("");
        presenter.loadFirstPage();


        // Inflated with no parent because the list adapter adopts it as a header below, which is
        // why the tag grid and tab bar scroll with the list.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_head_circle, null);
        tabGrid = view.findViewById(R.id.id_tab_grid);
        tabAdapter = new TabGridAdapter(getActivity(), new ArrayList<CircleTabResponse.ListBean>());
        tabGrid.setAdapter(tabAdapter);
        // Each tag in the grid opens its own circle section, and the tapped view is passed along
        // to the navigator.
        tabAdapter.setClickListener((view1, type, tabId) -> {
            getNavigator().openCirclePart(getContext(), type, tabId, view1);
        });
        tabLayout = view.findViewById(R.id.tab_layout_home);
        //设置圈子类型
        initTabs();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), 1, R.drawable.divider, false, false));

        listAdapter = new CircleListAdapter(new ArrayList<CircleListResponse.ListBean>());
        recyclerView.setAdapter(listAdapter);
        listAdapter.addHeaderView(view);

        // Reaching the end of the list asks the presenter for the next page; appendCircleList or
        // showMoreError then closes that load.
        listAdapter.setOnLoadMoreListener(() -> {
            presenter.loadNextPage();
        }, recyclerView);

        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Pull to refresh reloads with the current query; showRefreshedList or showFailure stops
        // the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.refresh();
        });
        listAdapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, position));
        // Only posts of type 0 can be shared, as a web link built from the circle id with the post
        // content as title; any other type, or a missing item, shows a toast instead.
        listAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            switch (view12.getId()) {
                case R.id.tv_share:
                    //获取Item的实例对象
                    CircleListResponse.ListBean bean = (CircleListResponse.ListBean) adapter.getItem(position);
                    if (bean != null && "0".equals(bean.getType())) {
                        //分享链接
                        //分享链接的URL值
                        String circleUrl = ApiConfig.getCircleShareUrl(String.valueOf(bean.getCircleId()));
                        //分享标题
                        String title = bean.getContent();
                        ShareUtils.shareWebLink(getActivity(), circleUrl, title);
                    } else {
                        //有偿贴不支持分享
                        ToastUtils.show(getContext(), "有偿帖不支持分享");
                    }
                    break;
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, int position) {
        // Nothing happens unless the login guard passes; otherwise the post's fields are cached
        // before handleItemClick decides what to open.
        if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
            //圈子详情
            //1.获取Item实例
            CircleListResponse.ListBean bean = (CircleListResponse.ListBean) adapter.getItem(position);
            if (bean != null) {
                //点击item的时候获取不同的类型去跳转到不同的页面
                itemType = bean.getType();
                circleId = String.valueOf(bean.getCircleId());
                postUserId = String.valueOf(bean.getUserId());
                point = bean.getPoint();
                handleItemClick();
            }
        }
    }

    //初始化朋友圈类型
    private void initTabs() {
        // Titles and tabTypes must keep the same order and length, since tab positions index into
        // tabTypes.
        String[] tabs = {"最新", "热门"};
        for (String tab : tabs) {
            tabLayout.addTab(tab);
        }
        tabTypes = new ArrayList<>();
        tabTypes.add("new");
        tabTypes.add("hot");
    }

    //滚动到列表首部
    public void scrollToTop() {
        // recyclerView is null before views are bound, so callers may ask for this at any time.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    private void handleItemClick() {
        // Type 0 opens the detail at once; type 2 asks to spend the post's points; type 3 loads
        // the wallet balance and then asks for a paid check; other types do nothing. For types 2
        // and 3 the next step comes from the minus and money callbacks.
        userId = EmagicApplication.getInstance().getSessionToken();
        switch (itemType) {
            case "0"://普通贴
                openCircleDetail(circleId);
                break;
            case "2":
                presenter.minusPoint(userId, circleId, postUserId, point);
                break;
            case "3"://有偿贴
                //校验是否已经支付过了
                presenter.loadMyMoney(userId);           //查余额
                presenter.minusMoney(userId, circleId, "paid");
                break;
            default:
                break;
        }
    }

    private void initSearch() {
        // Returning false leaves the editor action unconsumed, so the keyboard keeps its default
        // handling after the search starts.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            search(et_search.getText().toString());
            return false;
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box drops the search and reloads the selected tab, for example
                // after the user deletes all text.
                if (TextUtils.isEmpty(s)) {
                    //refresh currentTab
                    refreshCurrentTab();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Taps within 1000 ms of the last handled one are dropped.
        ViewClicks.clicksThrottled((View) tvSearch, 1000L, v -> search(et_search.getText().toString()));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs always clears any search text and reloads from scratch with that
                // tab's type.
                int tabPos = tab.getPosition();
                //1. 改变查询类型
                presenter.setType(tabTypes.get(tabPos));
                //2. 清空搜索条件
                presenter.setSearchValue("");
                //3. 重新加载列表
                presenter.refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void search(String text) {
        // Searching sets the query type to search, replacing the tab type until a tab is picked,
        // the box is cleared or the fragment is shown again.
        presenter.setSearchValue(text);
        //修改查询type
        presenter.setType("search");
        presenter.loadFirstPage();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI as well.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void showTabs(CircleTabResponse circleTabResponse) {
        // Replaces the grid's tags with the list from the response.
        List<CircleTabResponse.ListBean> tabs = circleTabResponse.getList();
        tabAdapter.setTabs(tabs);
    }

    /**
     * 跳转到圈子详情
     */
    private void openCircleDetail(String circleId) {
        // Empty ids are ignored, so a missing circle id never opens a detail screen.
        if (!TextUtils.isEmpty(circleId)) {
            getNavigator().openCircleDetail(getActivity(), circleId);
        }
    }

    @Override
    public void showCircleList(CircleListResponse circleListResponse) {
        // A null response or list leaves the current rows untouched. A full page is taken to be 15
        // rows: with 15 or more, load more stays enabled; with 14, the list is marked as ended and
        // no next page is requested.
        if (circleListResponse != null && circleListResponse.getList() != null) {
            listAdapter.setNewData(circleListResponse.getList());
            if (circleListResponse.getList().size() >= 15) {
                listAdapter.setEnableLoadMore(true);
            } else {
                listAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showRefreshedList(CircleListResponse circleListResponse) {
        mSwipeRefreshLayout.setRefreshing(false);
        showCircleList(circleListResponse);
    }

    @Override
    public void appendCircleList(CircleListResponse circleListResponse) {
        if (circleListResponse != null) {
            // The pending load-more is closed first in all cases; an empty or null page then marks
            // the end, otherwise its rows are appended.
            listAdapter.loadMoreComplete();
            if (circleListResponse.getList() == null || circleListResponse.getList().isEmpty()) {
                listAdapter.loadMoreEnd();
            } else {
                listAdapter.addData(circleListResponse.getList());
            }
        }
    }

    @Override
    public void showFailure(String e) {
        // Only stops the refresh spinner; the current list is kept and the message is ignored.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMoreError(String e) {
        listAdapter.loadMoreFail();
    }

    @Override
    public void showMinusStatus(IsMinusResponse isMinusResponse) {
        // An isPayed of 1 means the post is already paid for and opens at once; any other value
        // shows the read dialog so the user can pay with points or money.
        if (isMinusResponse != null) {
            String isPayed = isMinusResponse.getIsPayed();
            if ("1".equals(isPayed)) {
                openCircleDetail(circleId);
            } else {
                showReadDialog(itemType, point);
            }
        }
    }


    /**
     * 显示阅读付费对话框
     */
    private void showReadDialog(String itemType, String point) {
        // Confirming with points goes straight to transferPoint for the cached post; confirming
        // with money leads on to picking a payment method.
        CircleReadDialog readDialog = new CircleReadDialog(getContext(), new CircleReadDialog.CircleReadCallback() {
            @Override
            public void onPointsConfirmed(String result) {
                //扣除积分
                presenter.transferPoint(userId, circleId, postUserId, result);
            }

            @Override
            public void onMoneyConfirmed(String result) {
                //显示付费方式
                showPayDialog(result);
            }
        });
        readDialog.setData(itemType, point);
        readDialog.setCanceledOnTouchOutside(true);
        readDialog.show();
    }


    /**
     * 显示付费对话框
     */
    private void showPayDialog(String money) {
        ChoosePayDialog payDialog = new ChoosePayDialog(getContext(), (dialog, payType) -> {
            // The chosen pay type goes to payCircle together with the dialog itself and the cached
            // post ids.
            presenter.payCircle(userId, circleId, postUserId, dialog, "paid", payType);
        });
        // balance comes from showMyMoney; if it has not arrived yet, the dialog is shown without
        // pay info.
        if (!TextUtils.isEmpty(balance)) {
            payDialog.setPayInfo(money, balance);
        }
        payDialog.setCanceledOnTouchOutside(true);
        payDialog.show();
    }

    @Override
    public void showMinusError(IsMinusResponse isMinusResponse) {
        if (isMinusResponse != null) {
            String isPayed = isMinusResponse.getIsPayed();
            // Unlike showMinusStatus, a not-paid answer here ends with a toast instead of offering
            // the read dialog again.
            if ("1".equals(isPayed)) {
                openCircleDetail(circleId);
            } else {
                ToastUtils.show(getContext(), "积分扣除失败");
            }
        }
    }

    @Override
    public void showMyMoney(MyMoneyResponse myMoneyResponse) {
        // Stored as text and only read by showPayDialog.
        this.balance = myMoneyResponse.getAlreadyCash();
    }

    @Override
    public void showMinusFailure(IsMinusResponse isMinusResponse) {
        if (isMinusResponse != null) {
            String isPayed = isMinusResponse.getIsPayed();
            // Behaves like showMinusStatus: paid opens the detail, anything else offers the read
            // dialog.
            if ("1".equals(isPayed)) {
                openCircleDetail(circleId);
            } else {
                showReadDialog(itemType, point);
            }
        }
    }

    @Override
    public void showPayResult(CirclePayResponse circlePayResponse) {
        if (circlePayResponse != null) {
            // 支付宝：alipay; 微信：wechatpay
            String orderNo = circlePayResponse.getOrderNo();
            String payType = circlePayResponse.getPayType();
            String payUrl = circlePayResponse.getPayUrl();
            // balance and alipay both end by fetching the reward result for orderNo, alipay only
            // after its pay callback runs; wechatpay hands orderNo to PayUtils and fetches nothing
            // here; unknown types do nothing.
            switch (payType) {
                case "balance":
                    presenter.loadRewardResult(userId, orderNo);
                    break;
                case "alipay":
                    PayUtils.payWithAlipay(getActivity(), payUrl, () -> presenter.loadRewardResult(userId, orderNo));
                    break;
                case "wechatpay":
                    PayUtils.payWithWechat(EmagicApplication.getInstance().getWxApi(), payUrl, orderNo);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showRewardResult(RewardResultResponse rewardResultResponse) {
        if (rewardResultResponse != null) {
            // Only a pay status of 01 opens the cached post; any other status leaves the user on
            // the list.
            boolean payStatus = "01".equals(rewardResultResponse.getPayStatus());
            if (payStatus) {
                //打开圈子列表详情
                openCircleDetail(circleId);
            }
        }
    }

    @Override
    public void showProgressDialog() {
        // Created once and reused. It cannot be cancelled, so it stays up until hideProgressDialog
        // dismisses it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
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

    /**
     * Called when the hidden state (as returned by #isHidden() of
     * the fragment has changed.  Fragments start out not hidden; this will be called
     * whenever the fragment changes state from that.
     *
     * @param hidden True if the fragment is now hidden, false if it is not visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, tags are reloaded and the list returns to the
        // selected tab with no search.
        if (!hidden) {
            //1. 获取tabs
            presenter.refreshCircleTabs();
            //2. 重新搜索列表
            refreshCurrentTab();
        }
    }

    private void refreshCurrentTab() {
        // The selected tab's position picks the query type; position 1, for example, gives hot.
        int selectedTabPos = tabLayout.getTabLayout().getSelectedTabPosition();
        presenter.setType(tabTypes.get(selectedTabPos));
        presenter.setSearchValue("");
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        // The presenter is released after the fragment's own teardown.
        super.onDestroy();
        presenter.onDestroy();
    }
}
