/*
 * Runs two calls for a PutForwardView: putForward fetches a PutForwardResponse for a user, and
 * applyCash submits a cash request for a given price. Each call replaces its use case's params and
 * subscribes a new subscriber bound to the stored view, so attachView must come first. onDestroy
 * cancels both use cases.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.yxbang.data.entities.request.ApplyCashParams;
import com.melnotia.emagic.yxbang.data.entities.request.PutForwardParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.PutForwardResponse;
import com.melnotia.emagic.yxbang.modules.mine.api.ApplyCashUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.PutForwardUseCase;
import com.melnotia.emagic.yxbang.modules.mine.view.PutForwardView;

import javax.inject.Inject;

public class WithdrawPresenter implements PresenterContract {
    private PutForwardUseCase withdrawService;
    private PutForwardView view;
    private ApplyCashUseCase applyCashService;

    @Inject
    public WithdrawPresenter(PutForwardUseCase withdrawService, ApplyCashUseCase applyCashService) {
        this.withdrawService = withdrawService;
        this.applyCashService = applyCashService;
    }

    /**
     * Subscribes with ErrorViewSubscriber, whereas applyCash uses LoadingViewSubscriber. The
     * result is cast to PutForwardResponse, passed to the base onNext and then to showPutForward.
     */
    public void putForward(String userId) {
        PutForwardParams params = new PutForwardParams();
        params.setUserId(userId);
        withdrawService.setParams(params);
        withdrawService.subscribe2(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object result) {
                onPutForwardResult((PutForwardResponse) result);
            }

            public void onPutForwardResult(PutForwardResponse result) {
                super.onNext(result);
                view.showPutForward(result);
            }
        });
    }

    /**
     * The price string is passed through as given, with no parsing or range check in this method.
     * The Empty result goes to the base onNext first and then to view.showResult.
     */
    public void applyCash(String userId, String price) {
        ApplyCashParams params = new ApplyCashParams();
        params.setUserId(userId);
        params.setPrice(price);
        applyCashService.setParams(params);
        applyCashService.subscribe2(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object result) {
                onEmptyResult((Empty) result);
            }

            public void onEmptyResult(Empty result) {
                super.onNext(result);
                view.showResult(result);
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
        withdrawService.unsubscribe();
        applyCashService.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        this.view = (PutForwardView) view;
    }
}
