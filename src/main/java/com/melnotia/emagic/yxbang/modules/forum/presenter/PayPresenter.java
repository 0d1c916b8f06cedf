/*
 * Pays a reward on a circle, checks the result of that payment and loads the user's balance, each
 * through its own use case, and shows every reply on a RewardView. Each request method builds a
 * new params object, hands it to its use case and subscribes with a loading subscriber built from
 * the view. attachView must therefore run before any request. onDestroy unsubscribes all three use
 * cases.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.CirclePayParams;
import com.melnotia.emagic.yxbang.data.entities.request.RewardResultParams;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.CirclePayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.RewardResultResponse;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CirclePayUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.RewardResultUseCase;
import com.melnotia.emagic.yxbang.modules.forum.view.RewardView;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;

import javax.inject.Inject;

public class PayPresenter implements PresenterContract {

    private CirclePayUseCase circlePayService;

    private RewardResultUseCase rewardService;

    private MyMoneyUseCase myMoneyService;

    /**
     * Null until attachView. The subscribers below are built from this field at call time, and
     * their callbacks read it when replies arrive.
     */
    private RewardView view;

    @Inject
    public PayPresenter(CirclePayUseCase circlePayService,
                        RewardResultUseCase rewardService,
                        MyMoneyUseCase myMoneyService) {
        this.circlePayService = circlePayService;
        this.rewardService = rewardService;
        this.myMoneyService = myMoneyService;
    }

    /**
     * Sends only the user id. The balance reaches showMyMoney after the subscriber's own onNext
     * handling.
     */
    public void loadMyMoney(String userId) {
        UserIdParams params = new UserIdParams();
        params.setUserId(userId);
        myMoneyService.setParams(params);
        myMoneyService.subscribe2(new LoadingViewSubscriber<MyMoneyResponse>(view) {
            @Override
            public void onNext(MyMoneyResponse model) {
                super.onNext(model);
                view.showMyMoney(model);
            }
        });
    }

    /**
     * Fixes the request type to reward. Price, pay type and the isPart argument are copied from
     * the caller unchanged, and the reply goes to showPayResult.
     */
    public void payReward(String userId, String circleId,String isPart, String price, String payType) {
        CirclePayParams params = new CirclePayParams();
        params.setUserId(userId);
        params.setCircleId(circleId);
        params.setToUserId(isPart);
        params.setPayType(payType);
        params.setPrice(price);
        params.setType("reward");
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
     * Looks up a payment by user id and order number and passes the reply to showRewardResult.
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
        circlePayService.unsubscribe();
        rewardService.unsubscribe();
        myMoneyService.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        // Throws ClassCastException if the provider does not implement RewardView.
        this.view = (RewardView) view;
    }
}
