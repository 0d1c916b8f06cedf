/*
 * Drives the home screen: a header (banner, notice flipper, badge counters, shortcut entries, tab
 * bar) sits above two paged lists, hot posts and hot goods, which share one RecyclerView.
 * onViewCreated binds views, attaches three presenters, builds the header and adapters, then
 * starts loading, and the presenters answer through the show* callbacks. Switching tabs swaps the
 * RecyclerView adapter and moves the header onto it, so the selected tab position also decides
 * which presenter refreshes and which adapter gets load-more results. Opening a post stores its
 * type, ids and point in fields that later callbacks (deduction results, pay dialogs, reward
 * result) read back, so these flows handle one post at a time.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.UMShareAPI;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.BaseFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.event.TabSwitchEvent;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CirclePayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.HomeBannerResponse;
import com.melnotia.emagic.yxbang.data.entities.response.IsMinusResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.RewardResultResponse;
import com.melnotia.emagic.yxbang.data.entities.response.TopMsgResponse;
import com.melnotia.emagic.yxbang.data.entities.response.WaitDealResponse;
import com.melnotia.emagic.yxbang.data.network.ApiConfig;
import com.melnotia.emagic.yxbang.model.DrillNavigator;
import com.melnotia.emagic.yxbang.modules.forum.adapter.CircleListAdapter;
import com.melnotia.emagic.yxbang.modules.forum.dialog.ChoosePayDialog;
import com.melnotia.emagic.yxbang.modules.forum.dialog.CircleReadDialog;
import com.melnotia.emagic.yxbang.modules.forum.view.CircleView;
import com.melnotia.emagic.yxbang.modules.home.activity.MessageTypeActivity;
import com.melnotia.emagic.yxbang.modules.home.presenter.CirclePresenter;
import com.melnotia.emagic.yxbang.modules.home.presenter.HomePresenter;
import com.melnotia.emagic.yxbang.modules.home.presenter.MarketPresenter;
import com.melnotia.emagic.yxbang.modules.home.view.HomeView;
import com.melnotia.emagic.yxbang.modules.home.view.MarketListView;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.market.adapter.MarketListAdapter;
import com.melnotia.emagic.yxbang.session.guard.GuardPredicates;
import com.melnotia.emagic.yxbang.utils.HomeBannerViewHolder;
import com.melnotia.emagic.yxbang.utils.PayUtils;
import com.melnotia.emagic.yxbang.utils.ShareUtils;
import com.melnotia.emagic.yxbang.widgets.EnhanceTabLayout;
import com.melnotia.emagic.yxbang.widgets.NoScrollGridView;
import com.melnotia.library.compat.widget.XTSwipeRefreshLayout;
import com.melnotia.library.rx.RxBus;
import com.melnotia.library.rx.ViewClicks;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 首页项目需求相关
 */

public class HomeFragment extends BaseFragment implements CircleView, HomeView, MarketListView{
    /**
     * Milliseconds between automatic banner page turns; auto-turning starts only when there are
     * two or more pages.
     */
    private static final int BANNER_INTERVAL = 3000;
    private static final String  TAG = HomeFragment.class.getSimpleName();
    /**
     * Filled by ButterKnife.bind(this, view) in onViewCreated; header views are bound separately
     * through ViewHolder.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    XTSwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in setupViews; setupClickListeners and every show* callback dereference it, so it
     * must exist before any load starts.
     */
    private ViewHolder headHolder;

    /**
     * Indexed by tab position: 0 is circleAdapter, 1 is marketAdapter, in the same order as the
     * tab titles added in setupViews.
     */
    private List<BaseQuickAdapter> adapters;
    private CircleListAdapter circleAdapter;
    private MarketListAdapter marketAdapter;
    private ProgressDialog progressDialog;

    private String userToken;
    /**
     * The selected post's type, id, author id and point, written by onCircleItemClick and read by
     * the deduction and payment callbacks later on.
     */
    private String itemType;
    private String circleId;
    private String userId;
    private String point;
    /**
     * Set by showMyMoney; while it is empty the pay dialog opens without balance information.
     */
    private String cashBalance;

    public static HomeFragment newInstance() {
        final Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must be injected before onViewCreated, which attaches all three presenters to this fragment.
     */
    @Inject
    HomePresenter homePresenter;
    @Inject
    CirclePresenter circlePresenter;
    @Inject
    MarketPresenter marketPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host throws, which is what lets the click handlers cast getActivity() to
        // MainActivity.
        if (getActivity() instanceof MainActivity) {
            //do nothing...
        } else {
            throw new RuntimeException("this fragment must be attach to MainActivity...");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views are bound and presenters attached first, and setupViews creates
        // headHolder and the adapters before loadData and refreshData issue requests whose
        // callbacks use them.
        ButterKnife.bind(this, view);
        homePresenter.attachView(this);
        circlePresenter.attachView(this);
        marketPresenter.attachView(this);
        setupViews();
        setupClickListeners();
        loadData();
        refreshData();
    }

    /**
     * The circle presenter is set up for the home listing with an empty tag and search and loads
     * its first page now; the market presenter is only configured, and its list is fetched when
     * refreshTab runs with a non-zero position.
     */
    private void loadData() {
        userToken = EmagicApplication.getInstance().getSessionToken();
        circlePresenter.setUserId(userToken);
        circlePresenter.setType("home");
        circlePresenter.setTagId("");
        circlePresenter.setSearchValue("");
        circlePresenter.loadFirstPage();
        marketPresenter.setType("home");
        marketPresenter.setSearchValue("");
    }

    /**
     * Reloads the header. Pending-work badges need a session token; without one they are hidden
     * instead of requested.
     */
    private void refreshData() {
        homePresenter.loadBanners();
        homePresenter.loadTopMessages();
        String sessionToken = EmagicApplication.getInstance().getSessionToken();
        if (!TextUtils.isEmpty(sessionToken)) {
            homePresenter.loadWaitDeals(sessionToken);
        } else {
            hideWaitIcons();
        }
    }

    /**
     * 刷新tab展示的数据
     */
    private void refreshTab(int tabPosition) {
        // Position 0 refreshes posts, and every other position refreshes goods.
        if(tabPosition==0){
            circlePresenter.refreshPage();
        }else{
            marketPresenter.refreshPage();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    private void setupViews() {
        // Inflated without a parent so the view can be attached as an adapter header later.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head_home, null);
        headHolder = new ViewHolder(headView);
        // Tab order has to match the adapters list, because onTabSelected uses the tab position as
        // the list index.
        String[] tabTitles = {"热议帖", "热门商品"};
        for (String tab : tabTitles) {
            headHolder.tabLayoutHome.addTab(tab);
        }
        adapters = new ArrayList<>();
        circleAdapter = new CircleListAdapter(new ArrayList<>());
        marketAdapter = new MarketListAdapter(new ArrayList<>(),getContext());
        adapters.add(circleAdapter);
        adapters.add(marketAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider,false,false));
        // The posts tab is shown first, so the header starts on circleAdapter.
        mRecyclerView.setAdapter(circleAdapter);
        circleAdapter.addHeaderView(headHolder.getRootView());
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Pull-to-refresh reloads the header and the visible tab; the spinner is stopped by
        // showRefreshedCircles, showRefreshedMarketList or showMarketError.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            refreshData();
            int selectedTabPosition = headHolder.tabLayoutHome.getTabLayout().getSelectedTabPosition();
            refreshTab(selectedTabPosition);
        });
        //设置上拉加载更多监听
        circleAdapter.setOnLoadMoreListener(() -> circlePresenter.loadNextPage(), mRecyclerView);
        marketAdapter.setOnLoadMoreListener(() -> marketPresenter.loadNextPage(), mRecyclerView);

        //item的点击事件
        circleAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCircleItemClick(adapter, position);
        });
        circleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Sharing is offered only for free posts (type "0"); a null item or any other type
            // shows a toast instead.
            if (view.getId() == R.id.tv_share) {
                CircleListResponse.ListBean item = (CircleListResponse.ListBean) adapter.getItem(position);
                if(item!=null&&"0".equals(item.getType())){
                    String url = ApiConfig.getShareUrl(String.valueOf(item.getCircleId()));
                    ShareUtils.shareWebLink(getActivity(),url,item.getContent());
                }else{
                    ToastUtils.showToast(getContext(),"有偿帖不支持分享");
                }

            }
        });
        marketAdapter.setOnItemClickListener((adapter,view,position)->{
            // Goods details open only after the login guard passes; a null item is ignored.
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                MarketListResponse.ListBean item = (MarketListResponse.ListBean) adapter.getItem(position);
                if(item!=null){
                    getNavigator().openMarketDetail(getActivity(),String.valueOf(item.getMarketId()));
                }
            }
        });
    }

    /**
     * Stores the clicked post's fields and then dispatches on its type; nothing happens unless the
     * login guard passes and the item exists.
     */
    private void onCircleItemClick(BaseQuickAdapter adapter, int position) {
        if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
            CircleListResponse.ListBean item = (CircleListResponse.ListBean) adapter.getItem(position);
            if(item!=null){
                itemType = item.getType();
                circleId = String.valueOf(item.getCircleId());
                userId = String.valueOf(item.getUserId());
                point = item.getPoint();
                handleItemAction();
            }
        }
    }



    /**
     * Dispatches on the stored type: "0" opens the detail at once, "2" asks the presenter to
     * deduct points (answered by the showMinus* callbacks), "3" starts the mall-currency path, and
     * any other type does nothing. The token is re-read because the session may have changed since
     * loadData.
     */
    private void handleItemAction(){
        userToken = EmagicApplication.getInstance().getSessionToken();
        switch (itemType){
            //无偿帖
            case "0":
                openCircleDetail(circleId);
                break;

            //积分
            case "2":
                circlePresenter.deductPoints(userToken,circleId,userId,point);
                break;

            //商城币
            case "3":
                // Both requests are sent together; cashBalance is filled only when showMyMoney
                // arrives, and showChoosePayDialog passes it on only if it has arrived by then.
                circlePresenter.loadMyMoney(userToken);
                circlePresenter.deductMoney(userToken,circleId,"paid");
                break;

            default:
                break;
        }
    }

    private void setupClickListeners() {
        // Clicks are throttled to one per 1000 ms; this switches MainActivity to tab 2 and posts a
        // TabSwitchEvent carrying 0 on RxBus.
        ViewClicks.clicksThrottled(headHolder.idNewWork, 1000L, v -> {
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    mainActivity.selectTab(2);
                }
                RxBus.getInstance().post(new TabSwitchEvent(0));
            }
        });
        // Same as the entry above, but the posted TabSwitchEvent carries 1.
        ViewClicks.clicksThrottled(headHolder.idWaitDealLl, 1000L, v -> {
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    mainActivity.selectTab(2);
                }
                RxBus.getInstance().post(new TabSwitchEvent(1));
            }
        });

        // Unthrottled: a quick double tap can open the release screen twice.
        ViewClicks.clicks(headHolder.idXqfb, v -> {
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                getNavigator().openReleaseGoods(getContext());
            }
        });

        ViewClicks.clicksThrottled(headHolder.layoutSupport, 1000L, v -> {
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                getNavigator().openWorkSupportList(getContext());
            }
        });

        ViewClicks.clicks(headHolder.idMessageRela, v -> {
            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
                startActivity(new Intent(getActivity(), MessageTypeActivity.class));
            }
        });

        // A View can have only one parent, so the header is removed from the adapter being left
        // and added to the one being shown. For example, moving from tab 0 to tab 1 strips it from
        // circleAdapter, sets marketAdapter, re-adds it there and refreshes goods.
        headHolder.tabLayoutHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mRecyclerView.setAdapter(adapters.get(position));
                adapters.get(position).addHeaderView(headHolder.getRootView());
                refreshTab(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position=tab.getPosition();
                adapters.get(position).removeAllHeaderView();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //do nothing
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            homePresenter.loadBannersWithLoading();
            homePresenter.loadTopMessagesWithLoading();
            String sessionToken = EmagicApplication.getInstance().getSessionToken();
            if (!TextUtils.isEmpty(sessionToken)) {
                homePresenter.loadWaitDealsWithLoading();
                int selectedTabPosition = headHolder.tabLayoutHome.getTabLayout().getSelectedTabPosition();
                refreshTab(selectedTabPosition);
            } else {
                hideWaitIcons();
            }
        }
    }

    /**
     * INVISIBLE keeps the badges' layout space, so the header does not shift when they reappear.
     */
    private void hideWaitIcons() {
        headHolder.idNewworkIcon.setVisibility(View.INVISIBLE);
        headHolder.idWaitIcon.setVisibility(View.INVISIBLE);
        headHolder.idNewSupport.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        homePresenter.onDestroy();
        circlePresenter.onDestroy();
        marketPresenter.onDestroy();
    }

    /**
     * A null response leaves the banner unchanged. Otherwise it is first hidden and stopped, so an
     * empty list leaves it gone. It is shown again only for a non-empty list, and auto-turns only
     * for two or more pages.
     */
    @Override
    public void showBanner(HomeBannerResponse response) {
        if (response != null) {
            headHolder.sliderBanner.setVisibility(View.GONE);
            headHolder.sliderBanner.stopTurning();
            if (response.getList() != null && response.getList().size() > 0) {
                headHolder.sliderBanner.setVisibility(View.VISIBLE);
                if (response.getList().size() > 1) {
                    headHolder.sliderBanner.startTurning(BANNER_INTERVAL);
                }
                // Captured so the click handler can look up the tapped page by position.
                List<HomeBannerResponse.ListBean> banners = response.getList();
                headHolder.sliderBanner.setPages(HomeBannerViewHolder::new, response.getList())
                        .setPageIndicator(new int[]{R.drawable.indicator_unselected, R.drawable.indicator_selected})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setOnItemClickListener(position->{
                            // Banner taps need login, and only items whose isDrill is "Y"
                            // navigate. Any exception during navigation is logged, so one bad
                            // banner entry does not crash the screen.
                            if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getActivity()))) {
                                HomeBannerResponse.ListBean item = banners.get(position);
                                if(item!=null){
                                    try {
                                        boolean needDrill = "Y".equals(item.getIsDrill());
                                        if(needDrill){
                                            DrillNavigator.navigate(getActivity(),item.getDrillType(),item.getDrillKind(),String.valueOf(item.getDrillValue()));
                                        }
                                    } catch (Exception e) {
                                        Log.e(TAG, e.getMessage(), e);
                                    }
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void showWaitDeals(WaitDealResponse response) {
        // Turns the response flags into badges: "Y" shows the new-work and support dots. The
        // pending count is capped, so 5 displays "5" and 120 displays "99+". The ternary mixes
        // String and int, so the count is boxed and String.valueOf(Object) handles both.
        if (response != null) {
            String isNewWork = response.getIsNewWork();
            String isSupport = response.getIsSupport();
            headHolder.idNewworkIcon.setVisibility(isNewWork.equals("Y") ? View.VISIBLE : View.INVISIBLE);
            headHolder.idNewSupport.setVisibility(isSupport.equals("Y") ? View.VISIBLE : View.INVISIBLE);
            int dealtCount = response.getDealtCount();
            if (dealtCount > 0) {
                headHolder.idWaitIcon.setVisibility(View.VISIBLE);
                headHolder.idWaitIcon.setText(String.valueOf(dealtCount > 99 ? "99+" : dealtCount));
            } else {
                headHolder.idWaitIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showTopMessages(TopMsgResponse response) {
        // Old notices are removed first so that repeated calls do not pile up children. Unlike the
        // other callbacks, this one dereferences response without a null check.
        headHolder.mHomeNoticeVf.removeAllViews(); // 删除所有子View
        headHolder.mHomeNoticeContainer.setVisibility(View.GONE);
        if (response.getList() != null && response.getList().size() > 0) {
            headHolder.mHomeNoticeContainer.setVisibility(View.VISIBLE);
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
            List<TopMsgResponse.ListBean> topMsgList = response.getList();
            // Each notice shows its content followed by its date as month-day, plus a counter; the
            // third of five reads "3/5".
            for (int i = 0; i < topMsgList.size(); i++) {
                TopMsgResponse.ListBean topMsg = topMsgList.get(i);
                View childView = View.inflate(getContext(), R.layout.view_marquee_list_item, null);
                TextView title = (TextView) findView(childView, R.id.title);
                TextView position = (TextView) findView(childView, R.id.position);
                if (title != null) {
                    String sTime = sdf.format(new Date(topMsg.getSTime()));
                    title.setText(String.format("%s %s", topMsg.getContent(), sTime));
                }
                if (position != null) {
                    position.setText(String.format("%s/%s", i + 1, topMsgList.size()));
                }
                headHolder.mHomeNoticeVf.addView(childView);
            }
            // Animations are set and flipping starts only when at least one notice was added.
            headHolder.mHomeNoticeVf.setInAnimation(getActivity(), R.anim.in_bottomtop);
            headHolder.mHomeNoticeVf.setOutAnimation(getActivity(), R.anim.out_bottomtop);
            headHolder.mHomeNoticeVf.startFlipping();
        }
    }

    @Override
    public void showCircleList(CircleListResponse response) {
        // Replaces the list. At least 15 items keep load-more enabled and fewer mark the end, so
        // 15 allows paging while 14 does not. A null response or list leaves the adapter
        // untouched.
        if(response!=null&&response.getList()!=null){
            circleAdapter.setNewData(response.getList());
            if(response.getList().size()>= 15) {
                circleAdapter.setEnableLoadMore(true);
            } else {
                circleAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * An empty id opens nothing.
     */
    private void openCircleDetail(String circleId) {
        if (!TextUtils.isEmpty(circleId)) {
            getNavigator().openCircleDetail(getActivity(),circleId);
        }
    }
    @Override
    public void showMarketList(MarketListResponse response) {
        // Same rule as showCircleList, applied to goods: 15 or more keeps paging on.
        if(response!=null&&response.getList()!=null){
            marketAdapter.setNewData(response.getList());
            if(response.getList().size()>=15){
                marketAdapter.setEnableLoadMore(true);
            }else{
                marketAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showRefreshedCircles(CircleListResponse response) {
        // The spinner is stopped before the data is applied, then the first-page rules apply.
        mSwipeRefreshLayout.setRefreshing(false);
        showCircleList(response);
    }

    @Override
    public void showRefreshedMarketList(MarketListResponse response) {
        mSwipeRefreshLayout.setRefreshing(false);
        showMarketList(response);
    }

    @Override
    public void showMoreCircles(CircleListResponse response) {
        // loadMoreComplete clears the loading footer. An empty or null page then ends paging, and
        // a non-empty page is appended. A null response leaves the footer as it was.
        if(response!=null){
            circleAdapter.loadMoreComplete();
            if(response.getList()==null||response.getList().isEmpty()){
                circleAdapter.loadMoreEnd();
            }else{
                circleAdapter.addData(response.getList());
            }
        }
    }

    @Override
    public void showMoreMarketList(MarketListResponse response) {
        if(response!=null){
            marketAdapter.loadMoreComplete();
            if(response.getList()==null||response.getList().isEmpty()){
                marketAdapter.loadMoreEnd();
            }else{
                marketAdapter.addData(response.getList());
            }
        }
    }

    @Override
    public void showMarketError(String errorMsg) {
        // Only stops the pull-to-refresh spinner; no message is shown.
        mSwipeRefreshLayout.setRefreshing(false);
    }



    /**
     * The failure goes to the adapter of the selected tab, because both tabs page through the same
     * RecyclerView; any other position changes nothing.
     */
    private void showLoadMoreFailure() {
        int selectedTabPosition = headHolder.tabLayoutHome.getTabLayout().getSelectedTabPosition();
        switch (selectedTabPosition){
            //热议帖
            case 0:
                circleAdapter.loadMoreFail();
                break;
            //热门商品
            case 1:
                marketAdapter.loadMoreFail();
                break;
            default:
                break;
        }
    }
    @Override
    public void showMoreMarketError(String errorMsg) {
        showLoadMoreFailure();
    }

    @Override
    public void showProgressDialog() {
        // Shows a non-cancellable progress dialog, created once and then reused.
        // hideProgressDialog dismisses it.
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
        // Does nothing if the dialog was never created or is not showing.
        if (progressDialog != null&&progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMinusStatus(IsMinusResponse response) {
        if(response!=null){
            if ("1".equals(response.getIsPayed())) {
                openCircleDetail(circleId);
            } else {
                showCircleReadDialog(itemType,point);
            }
        }
    }

    @Override
    public void showMinusError(IsMinusResponse response) {
        if(response!=null){
            if ("1".equals(response.getIsPayed())) {
                openCircleDetail(circleId);
            } else {
                ToastUtils.showToast(getContext(),"积分扣除失败");
            }
        }

    }

    @Override
    public void showMinusFailure(IsMinusResponse response) {
        if(response!=null){
            if ("1".equals(response.getIsPayed())) {
                openCircleDetail(circleId);
            } else {
                showCircleReadDialog(itemType,point);
            }
        }
    }

    /**
     * Confirming with points deducts the dialog's amount via deductForumPoints, while confirming
     * with money opens the payment chooser with that amount. The ids and token come from the
     * fields set when the post was clicked.
     */
    private void showCircleReadDialog(String itemType,String point) {
        CircleReadDialog readDialog = new CircleReadDialog(getContext(), new CircleReadDialog.CircleReadCallback() {
            @Override
            public void onPointsConfirmed(String allRebate) {
                circlePresenter.deductForumPoints(userToken,circleId,userId,allRebate);
            }

            @Override
            public void onMoneyConfirmed(String allRebate) {
                showChoosePayDialog(allRebate);
            }
        });
        readDialog.setData(itemType, point);
        readDialog.setCanceledOnTouchOutside(true);
        readDialog.show();
    }

    private void showChoosePayDialog(String tipMoney) {
        // The chosen amount and pay type go to payCircle, whose answer arrives in showPayResult.
        ChoosePayDialog choosePayDialog = new ChoosePayDialog(getContext(), new ChoosePayDialog.PayConfirmCallback() {
            @Override
            public void onPayConfirmed(String orderAmount, String payType) {
                circlePresenter.payCircle(userToken,circleId,userId,orderAmount,"paid",payType);
            }
        });
        if (!TextUtils.isEmpty(cashBalance)) {
            choosePayDialog.setPayInfo(tipMoney, cashBalance);
        }
        choosePayDialog.setCanceledOnTouchOutside(true);
        choosePayDialog.show();
    }

    @Override
    public void showMyMoney(MyMoneyResponse response) {
        // Assumes a non-null response; the stored balance is used by the next pay dialog.
        cashBalance=response.getAlreadyCash();
    }

    /**
     * Balance payments ask for the reward result at once, Alipay asks for it after the pay flow's
     * callback, and WeChat Pay is only handed the URL and order number here. An unknown pay type
     * does nothing, and a null payType would throw in the switch.
     */
    @Override
    public void showPayResult(CirclePayResponse response) {
        if (response != null) {
            final String orderNo = response.getOrderNo();
            String payType = response.getPayType();
            String payUrl = response.getPayUrl();
            switch (payType) {
                case "balance":
                    circlePresenter.loadRewardResult(userToken,orderNo);
                    break;
                case "alipay":
                    PayUtils.payWithAlipay(getActivity(), payUrl, () -> circlePresenter.loadRewardResult(userToken,orderNo));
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Umeng share SDK, which processes the results of share screens
        // opened from this fragment.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showRewardResult(RewardResultResponse response) {
        // Only pay status "01" opens the post detail; any other status or a null response does
        // nothing.
        if (response != null && "01".equals(response.getPayStatus())) {
            openCircleDetail(circleId);
        }
    }

    /**
     * Holds the header's views, bound by ButterKnife in the constructor; rootView is the view that
     * is attached to and detached from the adapters as their header.
     */
    public static class ViewHolder  {
        @BindView(R.id.slider_banner)
        ConvenientBanner sliderBanner;
        @BindView(R.id.id_message_rela)
        ImageView idMessageRela;
        @BindView(R.id.module_list)
        NoScrollGridView moduleList;
        @BindView(R.id.home_notice_vf)
        ViewFlipper mHomeNoticeVf;
        @BindView(R.id.home_notice_container)
        LinearLayout mHomeNoticeContainer;
        @BindView(R.id.id_search_main)
        EditText idSearchMain;
        @BindView(R.id.id_newwork_icon)
        TextView idNewworkIcon;
        @BindView(R.id.id_new_support)
        TextView idNewSupport;
        @BindView(R.id.id_new_work)
        LinearLayout idNewWork;
        @BindView(R.id.id_wait_icon)
        TextView idWaitIcon;
        @BindView(R.id.id_wait_deal_ll)
        LinearLayout idWaitDealLl;
        @BindView(R.id.layout_support)
        LinearLayout layoutSupport;
        @BindView(R.id.id_xqfb)
        LinearLayout idXqfb;
        @BindView(R.id.tab_layout_home)
        EnhanceTabLayout tabLayoutHome;

        private View rootView;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this,rootView);
            this.rootView=rootView;
        }

        public View getRootView() {
            return rootView;
        }
    }
}
