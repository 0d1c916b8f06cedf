/*
 * Loads the user's money summary and profile through two use cases that share one UserIdParams,
 * and pushes each result to an attached UserMoneyView. attachView must run before any load,
 * because every subscriber is built with the current view. The single loads use
 * ErrorViewSubscriber and pass the result to the base subscriber first. loadAll uses
 * BaseViewSubscriber and reports completion instead. onPause and onResume together make loadAll
 * run on every onResume after the first onPause.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.BaseViewSubscriber;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.UserInfoResponse;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.UserInfoRequest;
import com.melnotia.emagic.yxbang.modules.mine.view.UserMoneyView;

import javax.inject.Inject;

public class MinePresenter implements PresenterContract {

    private UserInfoRequest userInfoUseCase;
    private MyMoneyUseCase moneyUseCase;
    private UserIdParams userIdParams;
    private UserMoneyView view;
    /**
     * Stays true until the first onPause, so the first onResume does not reload.
     */
    private boolean firstLoad = true;

    @Inject
    public MinePresenter(UserInfoRequest userInfoUseCase, MyMoneyUseCase moneyUseCase) {
        this.userInfoUseCase = userInfoUseCase;
        this.moneyUseCase = moneyUseCase;
    }

    /**
     * Puts the params on both use cases at once, which loadAll relies on because it sets none
     * itself.
     */
    public void setUserIdParams(UserIdParams userIdParams) {
        this.userIdParams = userIdParams;
        this.moneyUseCase.setParams(userIdParams);
        this.userInfoUseCase.setParams(userIdParams);
    }

    public void loadMoney() {
        // Applies the stored params again before running. They are null if setUserIdParams was
        // never called.
        this.moneyUseCase.setParams(userIdParams);
        this.moneyUseCase.execute(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleMoney((MyMoneyResponse) o);
            }

            public void handleMoney(MyMoneyResponse moneyResponse) {
                // The base subscriber handles the result first, then the view shows it.
                super.onNext(moneyResponse);
                MinePresenter.this.view.showMoney(moneyResponse);
            }
        });

    }

    public void loadUserInfo() {
        this.userInfoUseCase.setParams(userIdParams);
        this.userInfoUseCase.execute(new ErrorViewSubscriber(view) {

            @Override
            public void onNext(Object o) {
                handleUserInfo((UserInfoResponse) o);
            }

            public void handleUserInfo(UserInfoResponse resp) {
                super.onNext(resp);
                MinePresenter.this.view.showUserInfo(resp);
            }
        });
    }

    // Reloads with the params already set on both use cases
    public void loadAll() {
        this.moneyUseCase.execute(new BaseViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleMoney((MyMoneyResponse) o);
            }

            // Both loadAll subscribers call onLoadingComplete, so the view gets it once for each
            // finished request, which is twice when both complete.
            @Override
            public void onCompleted() {
                MinePresenter.this.view.onLoadingComplete();
            }

            public void handleMoney(MyMoneyResponse moneyResponse) {
                MinePresenter.this.view.showMoney(moneyResponse);
            }
        });

        this.userInfoUseCase.execute(new BaseViewSubscriber(view) {


            @Override
            public void onNext(Object o) {
                handleUserInfo((UserInfoResponse) o);
            }

            @Override
            public void onCompleted() {
                MinePresenter.this.view.onLoadingComplete();
            }

            public void handleUserInfo(UserInfoResponse resp) {

                MinePresenter.this.view.showUserInfo(resp);
            }
        });
    }

    /**
     * Trace: create, then resume (no load), then pause (flag cleared), then resume (loadAll runs).
     */
    @Override
    public void onResume() {
        if(!firstLoad) {
            loadAll();
        }
    }

    @Override
    public void onPause() {
        firstLoad = false;
    }

    /**
     * Ends the subscriptions of both use cases.
     */
    @Override
    public void onDestroy() {
        userInfoUseCase.unsubscribe();
        moneyUseCase.unsubscribe();
    }

    /**
     * The cast throws ClassCastException if the provider is not a UserMoneyView.
     */
    @Override
    public void attachView(ContextProvider contextProvider) {
        this.view = (UserMoneyView) contextProvider;
    }
}
