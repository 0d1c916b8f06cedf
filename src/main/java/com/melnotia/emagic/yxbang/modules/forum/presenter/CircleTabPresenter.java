/*
 * Adds circle-tab loading on top of CircleListPresenter and forwards seven use cases to the parent
 * constructor. attachView and onDestroy call the parent first and then handle the tab view and the
 * tab use case. Both layers therefore hold the same view, and both sets of subscriptions are
 * cancelled. loadCircleTabs and refreshCircleTabs share one CircleTabUseCase and differ only in
 * how they report to the view.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.subscriber.BaseViewSubscriber;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.response.CircleTabResponse;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleListUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CirclePayUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleTabUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusMoneyUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointStatusUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.RewardResultUseCase;
import com.melnotia.emagic.yxbang.modules.forum.view.CircleTabView;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;

import javax.inject.Inject;

public class CircleTabPresenter extends CircleListPresenter {

    private CircleTabUseCase tabService;

    /**
     * Holds the same view object the parent receives, cast here to CircleTabView. It is null until
     * attachView runs, so any tab load must come after that.
     */
    private CircleTabView view4;

    @Inject
    public CircleTabPresenter(MinusPointStatusUseCase pointService,
                              MinusPointUseCase moneyService,
                              MinusMoneyUseCase minusMoneyService,
                              MyMoneyUseCase myMoneyService,
                              CirclePayUseCase circlePayService,
                              RewardResultUseCase rewardService,
                              CircleListUseCase rewardPayService,
                              CircleTabUseCase tabService) {
        super(pointService, moneyService, minusMoneyService, myMoneyService, circlePayService,rewardService,rewardPayService);
        this.tabService = tabService;

    }

    public void loadCircleTabs() {
        // Uses the error-aware subscriber. The subscriber sees the data through super.onNext
        // before the tabs are shown.
        tabService.subscribe2(new ErrorViewSubscriber<CircleTabResponse>(view4) {
            @Override
            public void onNext(CircleTabResponse data) {
                super.onNext(data);
                view4.showTabs(data);
            }
        });
    }

    public void refreshCircleTabs() {
        // For reloads: onNext skips super.onNext, and onCompleted is overridden without calling
        // super. The view learns of completion only through onLoadingComplete.
        tabService.subscribe2(new BaseViewSubscriber<CircleTabResponse>(view4) {
            @Override
            public void onNext(CircleTabResponse data) {
                view4.showTabs(data);
            }

            @Override
            public void onCompleted() {
                view4.onLoadingComplete();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tabService.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        super.attachView(view);
        // Throws ClassCastException if the provider is not a CircleTabView, after the parent has
        // already stored it.
        this.view4 = (CircleTabView) view;
    }
}
