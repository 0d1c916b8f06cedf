/*
 * Shows one market goods item: its details fill a header view placed above a paged list of its
 * comments, with a bar below for commenting and buying. onViewCreated attaches
 * MarketCommentPresenter, builds the list, reads the goods id and then requests the detail and the
 * first comment page. Results come back through the MarketDetailView callbacks. Pull-to-refresh
 * reloads both the detail and the comments, scrolling to the end requests further pages, and a
 * BankCardChangedEvent on RxBus reloads the comments. The latest detail is kept in a field because
 * buying needs its stock and price, and the RxBus subscription is released in onDestroy.
 */
package com.melnotia.emagic.yxbang.modules.market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.ui.base.BaseFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.common.utils.TimeUtils;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.MarketCommentListResp;
import com.melnotia.emagic.yxbang.data.entities.response.MarketDetailResponse;
import com.melnotia.emagic.yxbang.event.BankCardChangedEvent;
import com.melnotia.emagic.yxbang.modules.forum.adapter.DetailImageAdapter;
import com.melnotia.emagic.yxbang.modules.market.activity.MarketDetailActivity;
import com.melnotia.emagic.yxbang.modules.market.adapter.MarketCommentListAdapter;
import com.melnotia.emagic.yxbang.modules.market.dialog.PurchaseDialog;
import com.melnotia.emagic.yxbang.modules.market.dialog.RepeatDialog;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketCommentPresenter;
import com.melnotia.emagic.yxbang.modules.market.view.MarketDetailView;
import com.melnotia.emagic.yxbang.session.guard.GuardPredicates;
import com.melnotia.emagic.yxbang.utils.NumberUtils;
import com.melnotia.emagic.yxbang.widgets.NoScrollListView;
import com.melnotia.library.rx.RxBus;
import com.melnotia.library.rx.ViewClicks;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 商品详情: the goods itself as the list header, its comments below, a bar to comment and to buy.
 */
public class MarketDetailFragment extends BaseFragment implements MarketDetailView {

    /**
     * Must be injected before onViewCreated, which calls attachView on it.
     */
    @Inject
    MarketCommentPresenter presenter;

    @BindView(R.id.id_swip_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.id_recyle)
    RecyclerView recyclerView;
    @BindView(R.id.id_talk)
    LinearLayout llTalk;
    @BindView(R.id.id_buy)
    TextView tvBuy;

    /**
     * Holds the comments and carries the goods header as its header view.
     */
    private MarketCommentListAdapter commentAdapter;
    /**
     * The header's views, refilled by showDetail each time a detail arrives.
     */
    private ViewHolder viewHolder;
    /**
     * Set only when the host is a MarketDetailActivity; otherwise it stays null and showDetail
     * skips the collect control.
     */
    private MarketDetailActivity activity;
    /**
     * Kept so onDestroy can unsubscribe; without that, the subscription would outlive the
     * fragment.
     */
    private Subscription eventSubscription;

    private String marketId;
    /**
     * Holds the application's session token; showDetail shows the collect control only when it is
     * non-empty.
     */
    private String userId;
    /**
     * The goods last shown; null until the detail has loaded, so buying waits for it.
     */
    private MarketDetailResponse detail;

    public static MarketDetailFragment newInstance(String marketId) {
        Bundle bundle = new Bundle();
        // The id travels in the arguments Bundle under "marketId", so it is still there when the
        // system recreates the fragment.
        bundle.putString("marketId", marketId);
        MarketDetailFragment fragment = new MarketDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MarketDetailActivity) {
            activity = (MarketDetailActivity) context;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before any load, so results that arrive have a view to reach.
        presenter.attachView(this);
        initView();
        setClickListeners();

        Bundle bundle = getArguments();
        // Without arguments, or with an empty id, no request is sent, and the RxBus handler
        // ignores events as well.
        marketId = bundle != null ? bundle.getString("marketId") : null;
        userId = EmagicApplication.getInstance().getSessionToken();
        if (!TextUtils.isEmpty(marketId)) {
            presenter.setMarketId(marketId);
            // userId is read before the presenter calls, so setUserId receives the current token.
            presenter.setUserId(userId);
            presenter.loadMarketDetail();
            // The detail and the first comment page are two separate requests, answered through
            // showDetail and showData respectively.
            presenter.loadFirstPage();
        }
    }

    private void initView() {
        // The goods is the adapter's header, so it scrolls with the comments.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_head_market_detail, null);
        viewHolder = new ViewHolder(header);
        commentAdapter = new MarketCommentListAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, false, false));
        commentAdapter.addHeaderView(viewHolder.getRootView());
        recyclerView.setAdapter(commentAdapter);
        // Reaching the end of the list asks the presenter for the next page; showMoreData or
        // showWarning then ends the footer's loading state.
        commentAdapter.setOnLoadMoreListener(() -> presenter.loadNextPage(), recyclerView);
        // a tap on a comment offers to reply to it
        commentAdapter.setOnItemClickListener((adapter, v, position) -> {
            MarketCommentListResp.ListBean bean = (MarketCommentListResp.ListBean) adapter.getItem(position);
            // If the adapter gives no item for the tapped position, no dialog opens.
            if (bean == null) return;
            // The comment's id becomes the reply target passed to openTalk, whereas "-1" means the
            // goods itself.
            RepeatDialog dialog = new RepeatDialog(getContext(), () -> openTalk(String.valueOf(bean.getCommentId())));
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        });
        // goods named in a comment open their own detail
        commentAdapter.setProdClickListener(prodId -> getNavigator().openMarketDetail(getContext(), prodId));

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Refresh reloads the detail as well as the comments, so stock, price and counts update
        // too; showRefreshedData or showMessage stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.loadMarketDetail();
            presenter.refresh();
        });

        // a comment sent from MarketTalkActivity reloads the comments
        eventSubscription = RxBus.getInstance().toObservable(BankCardChangedEvent.class)
                .subscribe(event -> {
                    if (TextUtils.isEmpty(marketId)) return;
                    // With no comments shown, the first page is loaded; otherwise the presenter's
                    // refresh is used.
                    if (commentAdapter.getData().isEmpty()) {
                        presenter.loadFirstPage();
                    } else {
                        presenter.refresh();
                    }
                });
    }

    private void setClickListeners() {
        // "-1" comments on the goods itself rather than replying to a comment
        ViewClicks.clicksThrottled(llTalk, 1000L, v -> openTalk("-1"));
        ViewClicks.clicksThrottled(tvBuy, 1000L, v -> showPurchaseDialog());
    }

    private void openTalk(String commentId) {
        // If the login guard does not pass, nothing opens from here.
        if (GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
            getNavigator().openMarketTalk(getContext(), marketId, commentId);
        }
    }

    private void showPurchaseDialog() {
        // Nothing happens until the detail has loaded, or while the login guard fails.
        if (detail == null || !GuardPredicates.allPass(GuardPredicates.loggedInGuard(getContext()))) {
            return;
        }
        // Zero or negative stock shows an out-of-stock toast instead of the dialog.
        if (detail.getStocks() <= 0) {
            ToastUtils.show(getContext(), "库存不足");
            return;
        }
        // The current detail is captured, so the confirm screen gets the stock and price the
        // dialog showed even if a refresh replaces the detail while the dialog is open.
        final MarketDetailResponse goods = detail;
        // The dialog supplies the chosen quantity num, which is passed on together with the goods
        // id, image, name, stock and price.
        PurchaseDialog dialog = new PurchaseDialog(getContext(), num ->
                getNavigator().openConfirmBuy(getContext(), marketId, goods.getMarketImg(), goods.getProdName(),
                        goods.getStocks(), goods.getPrice(), num));
        dialog.setGoodsInfo(goods.getMarketImg(), goods.getProdName(), goods.getStocks(), String.valueOf(goods.getPrice()));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void showDetail(MarketDetailResponse response) {
        // A null response leaves the previous detail and header unchanged.
        if (response == null) return;
        detail = response;
        // The collect control appears only for a signed-in user with a non-empty token, and only
        // inside MarketDetailActivity.
        if (activity != null && !TextUtils.isEmpty(userId)) {
            // isAttention: 1 collected, 0 not
            activity.showCollector();
            activity.setCollected(TextUtils.equals("1", response.getIsAttention()));
        }
        GlideImageLoader.with(getContext())
                .load(response.getHeadPhoto())
                .circleCrop()
                .placeholder(R.mipmap.default_user_image)
                .error(R.mipmap.default_user_image)
                .into(viewHolder.ivUserIcon);
        viewHolder.tvUserName.setText(response.getNickName());
        viewHolder.tvTime.setText(TimeUtils.formatFuzzyTime(getContext(), response.getPublishTime()));
        viewHolder.tvProdName.setText(response.getProdName());
        // a price of 0 is negotiable (议价), as in the market list
        String price = String.format("¥%s", NumberUtils.addTwoDecimals(String.valueOf(response.getPrice()), "0"));
        viewHolder.tvPrice.setText("¥0.00".equals(price) ? "议价" : price);
        viewHolder.tvStock.setText(String.format("库存：%s件", response.getStocks()));
        viewHolder.tvCarriage.setText(String.format("运费：¥%s", NumberUtils.addTwoDecimals(String.valueOf(response.getCarriage()), "0")));
        viewHolder.tvLocation.setText(response.getLocation());
        viewHolder.tvContent.setText(response.getContent());
        viewHolder.tvReadNum.setText(String.format("浏览 %s", response.getReadNum()));
        viewHolder.tvCommentNum.setText(String.format("评论 %s", response.getComments()));
        // only goods for sale ("buy" is a wanted post) with a fixed price can be bought here
        boolean canBuy = !"buy".equals(response.getType()) && response.getPrice() > 0;
        tvBuy.setVisibility(canBuy ? View.VISIBLE : View.GONE);

        // marketImgs is a comma-separated list of image keys, so "a,b" gives two images, and an
        // empty or null value gives none; a new adapter is set on every load.
        ArrayList<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(response.getMarketImgs())) {
            Collections.addAll(images, response.getMarketImgs().split(","));
        }
        DetailImageAdapter imageAdapter = new DetailImageAdapter(getContext(), images);
        viewHolder.lvImages.setAdapter(imageAdapter);
        imageAdapter.setClickListener((list, position) -> {
            // The adapter holds storage keys, and each is turned into a full url with
            // OssService.buildUrl before the photo pager opens at the tapped position.
            ArrayList<String> urls = new ArrayList<>();
            for (String key : list) {
                urls.add(OssService.buildUrl(key));
            }
            getNavigator().openPhotoViewPager(getContext(), urls, position);
        });
    }

    @Override
    public void showData(MarketCommentListResp response) {
        // the first page of comments; fewer than 15 is the last page
        if (response == null || response.getList() == null || response.getList().isEmpty()) {
            // An empty or missing page clears the old comments and ends paging, so no load-more
            // footer remains.
            commentAdapter.setNewData(new ArrayList<>());
            commentAdapter.loadMoreEnd();
            return;
        }
        commentAdapter.setNewData(response.getList());
        // For example, 9 comments ends paging while 15 keeps it on; if 15 was in fact all of them,
        // the next request comes back empty and showMoreData ends paging.
        if (response.getList().size() < 15) {
            commentAdapter.loadMoreEnd();
        } else {
            // Re-enabled so that a list which had ended can page again after a refresh or reload.
            commentAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showRefreshedData(MarketCommentListResp response) {
        // the refreshed first page replaces the comments
        swipeRefreshLayout.setRefreshing(false);
        showData(response);
    }

    @Override
    public void showMoreData(MarketCommentListResp response) {
        // the next page is appended
        commentAdapter.loadMoreComplete();
        if (response == null || response.getList() == null || response.getList().isEmpty()) {
            commentAdapter.loadMoreEnd();
            return;
        }
        // Pages are appended to the list; only showData replaces it.
        commentAdapter.addData(response.getList());
        if (response.getList().size() < 15) {
            commentAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showMessage(String msg) {
        // An error also stops the pull-to-refresh spinner, which would otherwise keep turning.
        swipeRefreshLayout.setRefreshing(false);
        showError(msg);
    }

    @Override
    public void showWarning(String msgWarning) {
        // A warning marks the load-more footer as failed, taking it out of its loading state.
        commentAdapter.loadMoreFail();
        showError(msgWarning);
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
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // The isUnsubscribed check makes the call harmless when the subscription has already
        // ended.
        if (eventSubscription != null && !eventSubscription.isUnsubscribed()) {
            eventSubscription.unsubscribe();
        }
    }

    /**
     * The views of the goods header.
     */
    public static class ViewHolder {
        /**
         * The header's inflated root, which initView hands to the adapter as its header view.
         */
        private View rootView;

        @BindView(R.id.id_user_icon)
        ImageView ivUserIcon;
        @BindView(R.id.id_user_name)
        TextView tvUserName;
        @BindView(R.id.id_time)
        TextView tvTime;
        @BindView(R.id.id_prodName)
        TextView tvProdName;
        @BindView(R.id.id_price)
        TextView tvPrice;
        @BindView(R.id.id_stock)
        TextView tvStock;
        @BindView(R.id.id_carriage)
        TextView tvCarriage;
        @BindView(R.id.id_location)
        TextView tvLocation;
        @BindView(R.id.id_content)
        TextView tvContent;
        @BindView(R.id.id_detail_img)
        NoScrollListView lvImages;
        @BindView(R.id.id_seenum)
        TextView tvReadNum;
        @BindView(R.id.id_comment_num)
        TextView tvCommentNum;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            // Fills the @BindView fields from rootView through
            // MarketDetailFragment$ViewHolder_ViewBinding, so every field is usable as soon as the
            // constructor returns.
            ButterKnife.bind(this, rootView);
        }

        public View getRootView() {
            return rootView;
        }
    }
}
