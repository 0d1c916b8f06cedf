/*
 * Runs the circle list screen: a paged list of circles plus point, money, pay and reward requests.
 * Each request method builds a fresh params object from its arguments, sets it on its own injected
 * use case and subscribes, forwarding the reply to one CirclePayView callback. The list is paged
 * through createLoader, which reads the userId, tagId, type and searchValue fields at that moment,
 * so the setters must run before loading. After the first pause, every onResume refreshes the
 * list.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.AbstractPagePresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.common.subscriber.BaseViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.CircleListParams;
import com.melnotia.emagic.yxbang.data.entities.request.CirclePayParams;
import com.melnotia.emagic.yxbang.data.entities.request.MinusMoneyParams;
import com.melnotia.emagic.yxbang.data.entities.request.MinusPointParams;
import com.melnotia.emagic.yxbang.data.entities.request.RewardResultParams;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CirclePayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.IsMinusResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.RewardResultResponse;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleListUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CirclePayUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusMoneyUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointStatusUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.RewardResultUseCase;
import com.melnotia.emagic.yxbang.modules.forum.view.CirclePayView;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;

import javax.inject.Inject;

/**
 * 圈子列表
 */
public class CircleListPresenter extends AbstractPagePresenter<CircleListResponse> {

    /**
     * Used by minusPoint; replies reaching onNext go to showMinusStatus.
     */
    private MinusPointStatusUseCase minusPointApi;
    /**
     * Used by transferPoint. It takes the same MinusPointParams as minusPointApi but is a separate
     * use case type.
     */
    private MinusPointUseCase transferPointApi;
    private MinusMoneyUseCase minusMoneyApi;
    private MyMoneyUseCase myMoneyApi;
    private CirclePayUseCase payApi;
    private RewardResultUseCase rewardResultApi;

    /**
     * Returned from createLoader as the page loader, with new params set on it for each page.
     */
    private CircleListUseCase circleListApi;
    /**
     * Set by attachView. Each request method passes it to its subscriber, and the callbacks read
     * it again when replies arrive.
     */
    private CirclePayView view;

    /**
     * Starts as true, so the first onResume does nothing. Once onPause sets it to
     * false, every later onResume calls refresh(). Nothing shown sets it back to true.
     */
    private boolean resumed = true;

    /**
     * List filter fields, read only by createLoader; the request methods take their own userId
     * argument instead of this field.
     */
    private String userId;
    private String type;
    private String tagId;
    private String searchValue;


    /**
     * The seven use cases arrive in this order, which the factory's providePresenter call repeats.
     */
    @Inject
    public CircleListPresenter(MinusPointStatusUseCase minusPointApi, MinusPointUseCase transferPointApi,
                               MinusMoneyUseCase minusMoneyApi, MyMoneyUseCase myMoneyApi, CirclePayUseCase payApi, RewardResultUseCase rewardResultApi, CircleListUseCase circleListApi) {
        this.minusPointApi = minusPointApi;
        this.transferPointApi = transferPointApi;
        this.minusMoneyApi = minusMoneyApi;
        this.myMoneyApi = myMoneyApi;
        this.payApi = payApi;
        this.rewardResultApi = rewardResultApi;
        this.circleListApi = circleListApi;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    /**
     * 查询扣积分状态
     */
    public void minusPoint(String userId, String circleId, String toUserId, String point) {
        // circleId is already a String, so String.valueOf passes it through unchanged, except that
        // a null circleId becomes the text "null".
        MinusPointParams minusPointParams = new MinusPointParams();
        minusPointParams.setCircleId(String.valueOf(circleId));
        minusPointParams.setToUserId(toUserId);
        minusPointParams.setPoint(point);
        minusPointParams.setUserId(userId);

        minusPointApi.setParams(minusPointParams);
        // The reply goes to showMinusStatus, not to the callback that transferPoint uses.
        minusPointApi.subscribe(new LoadingViewSubscriber<IsMinusResponse>(view) {
            @Override
            public void onNext(IsMinusResponse response) {
                super.onNext(response);
                CircleListPresenter.this.view.showMinusStatus(response);
            }
        });
    }

    /**
     * 转账
     */
    public void transferPoint(String userId, String circleId, String toUserId, String point) {
        // Same params as minusPoint, built the same way, but sent through transferPointApi.
        MinusPointParams transferPointParams = new MinusPointParams();
        transferPointParams.setCircleId(String.valueOf(circleId));
        transferPointParams.setToUserId(toUserId);
        transferPointParams.setPoint(point);
        transferPointParams.setUserId(userId);

        transferPointApi.setParams(transferPointParams);
        transferPointApi.subscribe(new LoadingViewSubscriber<IsMinusResponse>(view) {
            @Override
            public void onNext(IsMinusResponse response) {
                super.onNext(response);
                // Every reply that reaches onNext goes to showMinusError.
                CircleListPresenter.this.view.showMinusError(response);
            }
        });
    }


    /**
     * 扣现金
     */
    public void minusMoney(String userId, String circleId, String type) {
        MinusMoneyParams minusMoneyParams = new MinusMoneyParams();
        minusMoneyParams.setUserId(userId);
        minusMoneyParams.setCircleId(circleId);
        minusMoneyParams.setType(type);

        minusMoneyApi.setParams(minusMoneyParams);
        // Replies reaching onNext go to showMinusFailure.
        minusMoneyApi.subscribe(new LoadingViewSubscriber<IsMinusResponse>(view) {
            @Override
            public void onNext(IsMinusResponse response) {
                super.onNext(response);
                CircleListPresenter.this.view.showMinusFailure(response);
            }
        });
    }

    /** 查询我的金额*/
    public void loadMyMoney(String userId) {
        UserIdParams params = new UserIdParams();
        params.setUserId(userId);

        myMoneyApi.setParams(params);
        // Unlike the other requests, this uses BaseViewSubscriber and overrides onNext and
        // onCompleted without calling super. On success the view gets showMyMoney and, at
        // completion, onLoadingComplete.
        myMoneyApi.subscribe(new BaseViewSubscriber<MyMoneyResponse>(view){

            @Override
            public void onNext(MyMoneyResponse response) {
                CircleListPresenter.this.view.showMyMoney(response);
            }

            @Override
            public void onCompleted() {
                CircleListPresenter.this.view.onLoadingComplete();
            }
        });
    }

    /** 支付*/
    public void payCircle(String userId, String circleId, String toUserId, String price, String type, String payType) {

        // price is sent as the caller's string, unparsed and unchecked by this presenter.
        CirclePayParams params = new CirclePayParams();
        params.setUserId(userId);
        params.setCircleId(circleId);
        params.setToUserId(toUserId);
        params.setPrice(price);
        params.setType(type);
        params.setPayType(payType);

        payApi.setParams(params);
        // Replies reaching onNext go to showPayResult.
        payApi.subscribe(new LoadingViewSubscriber<CirclePayResponse>(view){

            @Override
            public void onNext(CirclePayResponse response) {
                super.onNext(response);
                CircleListPresenter.this.view.showPayResult(response);
            }
        });

    }

    /** 打赏结果*/
    public void loadRewardResult(String userId, String orderNo) {
        // orderNo comes from the caller; this presenter keeps nothing from an earlier payCircle
        // reply.
        RewardResultParams params = new RewardResultParams();
        params.setUserId(userId);
        params.setOrderNo(orderNo);

        rewardResultApi.setParams(params);
        rewardResultApi.subscribe(new LoadingViewSubscriber<RewardResultResponse>(view){

            @Override
            public void onNext(RewardResultResponse response) {
                super.onNext(response);
                CircleListPresenter.this.view.showRewardResult(response);
            }
        });
    }


    @Override
    public void onResume() {
        // Refreshes only after onPause has run at least once.
        if(!resumed){
            refresh();
        }
    }

    @Override
    public void onPause() {
        resumed = false;
    }

    @Override
    public void onDestroy() {
        // Cancels the six request use cases used by the action methods above.
        minusPointApi.unsubscribe();
        transferPointApi.unsubscribe();
        minusMoneyApi.unsubscribe();
        myMoneyApi.unsubscribe();
        payApi.unsubscribe();
        rewardResultApi.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        super.attachView(view);
        // super.attachView runs first for the paging base. The cast fails unless the view is a
        // CirclePayView.
        this.view = (CirclePayView) view;
    }


    @Override
    protected RxLoader<CircleListResponse> createLoader(int mPageNo, int defaultPageSize) {
        // Every page request repeats the current filter fields. Page values are stringified: page
        // 1 with size 20 gives pageNo "1" and num "20".
        CircleListParams params = new CircleListParams();
        params.setUserId(userId);
        params.setTagId(tagId);
        params.setType(type);
        params.setSearchValue(searchValue);
        params.setPageNo(String.valueOf(mPageNo));
        params.setNum(String.valueOf(defaultPageSize));

        // The same use case instance is returned for every page, with its params replaced by this
        // call.
        circleListApi.setParams(params);
        return circleListApi;
    }
}
