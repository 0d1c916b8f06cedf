/*
 * Runs point and money deductions, the balance lookup, circle payment and the payment-result check
 * for a CirclePayView, each through its own use case. Every request method builds a new params
 * object from its arguments, hands it to the use case and then subscribes. The subscribers and
 * callbacks read the view field, so a view must be attached first. Most requests use a loading
 * subscriber and call its onNext before updating the view. loadMyMoney instead uses the base
 * subscriber and reports completion itself. onDestroy unsubscribes the use cases that the request
 * methods rely on.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.BaseViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.CirclePayParams;
import com.melnotia.emagic.yxbang.data.entities.request.MinusMoneyParams;
import com.melnotia.emagic.yxbang.data.entities.request.MinusPointParams;
import com.melnotia.emagic.yxbang.data.entities.request.RewardResultParams;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.CirclePayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.IsMinusResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.RewardResultResponse;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CirclePayUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleListUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusMoneyUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointStatusUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.RewardResultUseCase;
import com.melnotia.emagic.yxbang.modules.forum.view.CirclePayView;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;

import javax.inject.Inject;

public class WalletPresenter implements PresenterContract {

    private MinusPointStatusUseCase pointService;

    private MinusPointUseCase moneyService;

    private MinusMoneyUseCase minusMoneyService;

    private MyMoneyUseCase myMoneyService;

    private CirclePayUseCase circlePayService;

    private RewardResultUseCase rewardService;

    private CircleListUseCase rewardPayService;

    private String circleId;

    private String userId;

    private String type;

    private String orderNo;

    /**
     * Null until attachView. Every subscriber and callback below reads it, so a request made
     * earlier would pass a null view.
     */
    private CirclePayView view;

    private boolean firstLoad = true;

    @Inject
    public WalletPresenter(MinusPointStatusUseCase pointService,
                           MinusPointUseCase moneyService,
                           MinusMoneyUseCase minusMoneyService,
                           MyMoneyUseCase myMoneyService,
                           CirclePayUseCase circlePayService,
                           RewardResultUseCase rewardService,
    CircleListUseCase rewardPayService) {
        this.pointService = pointService;
        this.moneyService = moneyService;
        this.minusMoneyService = minusMoneyService;
        this.myMoneyService = myMoneyService;
        this.circlePayService = circlePayService;
        this.rewardService = rewardService;
        this.rewardPayService = rewardPayService;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Sends the deduction through pointService and reports the reply to showMinusStatus.
     */
    public void minusPoint(String userId,String circleId,String toUserId, String point) {
        MinusPointParams params = new MinusPointParams();
        // A null circleId is sent as the four-letter text "null", because String.valueOf(Object)
        // maps null to that string.
        params.setCircleId(String.valueOf(circleId));
        params.setToUserId(toUserId);
        params.setPoint(point);
        params.setUserId(userId);
        pointService.setParams(params);
        pointService.subscribe2(new LoadingViewSubscriber<IsMinusResponse>(view) {
            @Override
            public void onNext(IsMinusResponse model) {
                super.onNext(model);
                view.showMinusStatus(model);
            }
        });
    }


    /**
     * Builds the same params as minusPoint but sends them through moneyService. The reply goes to
     * showMinusError instead of showMinusStatus.
     */
    public void minusPointAndRefresh(String userId,String circleId,String toUserId, String point) {
        MinusPointParams params = new MinusPointParams();
        params.setCircleId(String.valueOf(circleId));
        params.setToUserId(toUserId);
        params.setPoint(point);
        params.setUserId(userId);
        moneyService.setParams(params);
        moneyService.subscribe2(new LoadingViewSubscriber<IsMinusResponse>(view) {
            @Override
            public void onNext(IsMinusResponse model) {
                super.onNext(model);
                view.showMinusError(model);
            }
        });
    }

    /**
     * Sends the status argument as the request's type field; the reply goes to showMinusFailure.
     */
    public void minusMoney(String userId, String circleId, String status) {
        MinusMoneyParams params = new MinusMoneyParams();
        params.setUserId(userId);
        params.setCircleId(circleId);
        params.setType(status);
        minusMoneyService.setParams(params);
        minusMoneyService.subscribe2(new LoadingViewSubscriber<IsMinusResponse>(view) {
            @Override
            public void onNext(IsMinusResponse model) {
                super.onNext(model);
                view.showMinusFailure(model);
            }
        });
    }

    /**
     * Unlike the other requests here, this uses BaseViewSubscriber. onNext shows the balance
     * without calling super.onNext, and onCompleted is overridden without super. The view learns
     * of completion only through onLoadingComplete.
     */
    public void loadMyMoney(String userId) {
        UserIdParams params = new UserIdParams();
        params.setUserId(userId);
        myMoneyService.setParams(params);
        myMoneyService.subscribe2(new BaseViewSubscriber<MyMoneyResponse>(view) {
            @Override
            public void onNext(MyMoneyResponse model) {
                view.showMyMoney(model);
            }

            @Override
            public void onCompleted() {
                view.onLoadingComplete();
            }
        });
    }

    /**
     * Takes both the order type and the pay type from the caller, unlike PayPresenter.payReward,
     * which fixes the type to reward. The reply goes to showPayResult.
     */
    public void payCircle(String userId, String circleId, String isPart, String price, String type, String payType) {
        CirclePayParams params = new CirclePayParams();
        params.setUserId(userId);
        params.setCircleId(circleId);
        params.setType(type);
        params.setPayType(payType);
        params.setToUserId(isPart);
        params.setPrice(price);
        circlePayService.setParams(params);
        circlePayService.subscribe2(new LoadingViewSubscriber<CirclePayResponse>(view) {
            @Override
            public void onNext(CirclePayResponse model) {
                super.onNext(model);
                view.showPayResult(model);
            }
        });
    }

    /**
     * Queries the result of a payment by user id and order number and hands it to
     * showRewardResult.
     */
    public void rewardResult(String userId, String orderNo) {
        RewardResultParams params = new RewardResultParams();
        params.setUserId(userId);
        params.setOrderNo(orderNo);
        rewardService.setParams(params);
        rewardService.subscribe2(new LoadingViewSubscriber<RewardResultResponse>(view) {
            @Override
            public void onNext(RewardResultResponse model) {
                super.onNext(model);
                view.showRewardResult(model);
            }
        });
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        pointService.unsubscribe();
        moneyService.unsubscribe();
        minusMoneyService.unsubscribe();
        myMoneyService.unsubscribe();
        circlePayService.unsubscribe();
        rewardService.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        // Throws ClassCastException if the provider is not a CirclePayView.
        this.view = (CirclePayView) view;
    }
}
