/*
 * Drives a market detail screen made of one detail request plus a paged comment list. Comment
 * pages come from the createLoader override, while loadMarketDetail fetches the detail into
 * detailView. After the screen has paused once, each resume re-subscribes the detail task through
 * refreshDetail, reusing the params that loadMarketDetail last set. setMarketId, setUserId and
 * attachView must all run before loading, since the ids are copied at call time and both
 * subscribers use detailView.
 */
package com.melnotia.emagic.yxbang.modules.market.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.common.subscriber.BaseViewSubscriber;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.MarketDetailParams;
import com.melnotia.emagic.yxbang.data.entities.request.TalkListParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketCommentListResp;
import com.melnotia.emagic.yxbang.data.entities.response.MarketDetailResponse;
import com.melnotia.emagic.yxbang.modules.market.actions.CommentListTask;
import com.melnotia.emagic.yxbang.modules.market.actions.MarketDetailTask;
import com.melnotia.emagic.yxbang.modules.market.view.MarketDetailView;

import javax.inject.Inject;

public class MarketCommentPresenter extends AbstractListPresenter<MarketCommentListResp> {

    private CommentListTask commentModel;

    private MarketDetailTask detailModel;

    /**
     * This is the same object the base class receives in attachView, kept here under its
     * MarketDetailView type.
     */
    private MarketDetailView detailView;

    private String marketId;

    private String userId;

    /**
     * True until the first onPause. After that, every onResume reloads the detail.
     */
    private boolean firstLoad = true;

    @Inject
    public MarketCommentPresenter(CommentListTask commentModel, MarketDetailTask detailModel) {
        this.commentModel = commentModel;
        this.detailModel = detailModel;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Only this method sets the detail task's params, so it must run before any refreshDetail
     * triggered by onResume.
     */
    public void loadMarketDetail() {
        MarketDetailParams params = new MarketDetailParams();
        params.setMarketId(marketId);
        params.setUserId(userId);
        detailModel.setParams(params);
        detailModel.subscribe2(new ErrorViewSubscriber<MarketDetailResponse>(detailView) {
            @Override
            public void onNext(MarketDetailResponse marketDetailResponse) {
                super.onNext(marketDetailResponse);
                MarketCommentPresenter.this.detailView.showDetail(marketDetailResponse);
            }
        });
    }

    /**
     * No params are set here, so the task subscribes again with whatever loadMarketDetail stored.
     * onCompleted tells the view that loading finished. onNext passes the response straight to
     * showDetail without calling the base onNext.
     */
    private void refreshDetail() {
        detailModel.subscribe2(new BaseViewSubscriber<MarketDetailResponse>(detailView) {
            @Override
            public void onCompleted() {
                MarketCommentPresenter.this.detailView.onLoadingComplete();
            }

            @Override
            public void onNext(MarketDetailResponse marketDetailResponse) {
                MarketCommentPresenter.this.detailView.showDetail(marketDetailResponse);
            }
        });
    }

    @Override
    public void onResume() {
        // the detail is reloaded only once onPause has cleared the flag
        if (!firstLoad) {
            refreshDetail();
        }
    }

    @Override
    public void onPause() {
        firstLoad = false;
    }

    @Override
    public void onDestroy() {
        // Both tasks are cancelled, including a detail refresh started by onResume.
        commentModel.unsubscribe();
        detailModel.unsubscribe();
    }

    @Override
    protected RxLoader<MarketCommentListResp> createLoader(int page, int pageSize) {
        TalkListParams params = new TalkListParams();
        params.setMarketId(marketId);
        params.setPageNo(String.valueOf(page));
        params.setNum(String.valueOf(pageSize));
        commentModel.setParams(params);
        return commentModel;
    }

    @Override
    public void attachView(ContextProvider view) {
        // super runs first so the list logic gets the view. The cast then throws
        // ClassCastException unless the view also implements MarketDetailView.
        super.attachView(view);
        detailView = (MarketDetailView) view;
    }


}
