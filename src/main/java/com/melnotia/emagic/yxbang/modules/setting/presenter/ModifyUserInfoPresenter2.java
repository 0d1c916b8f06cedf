/*
 * Saves one user-info field. saveUserInfo puts a user id, a type and a value into
 * ModifyUserInfoParams, sets them on the injected ModifyUserInfoApi and executes it with a
 * LoadingViewSubscriber. That subscriber forwards the Empty result to the EmptyResultView's
 * showSaveResult. The view arrives only through attachView, which must come before saveUserInfo
 * because the subscriber is constructed with the view held at call time.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.ModifyUserInfoParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.setting.service.ModifyUserInfoApi;
import com.melnotia.emagic.yxbang.modules.setting.view.EmptyResultView;

import javax.inject.Inject;

public class ModifyUserInfoPresenter2 implements PresenterContract {

    private ModifyUserInfoApi api;
    private EmptyResultView view;

    @Inject
    public ModifyUserInfoPresenter2(ModifyUserInfoApi api) {
        this.api = api;
    }

    /**
     * type selects which field changes and value carries its new content; both go into the params
     * here without any check.
     */
    public void saveUserInfo(String userId, String type, String value) {
        ModifyUserInfoParams params = new ModifyUserInfoParams();
        params.setUserId(userId);
        params.setType(type);
        params.setValue(value);
        api.setParams(params);
        api.execute(new LoadingViewSubscriber<Empty>(view) {
            @Override
            public void onNext(Empty empty) {
                handleSaveResult(empty);
            }

            public void handleSaveResult(Empty empty) {
                // The base onNext runs first, then showSaveResult, so the loading subscriber's
                // handling comes before the view update.
                super.onNext(empty);
                view.showSaveResult(empty);
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * This is the only hook here that unsubscribes the request. onResume and onPause
     * do nothing.
     */
    @Override
    public void onDestroy() {
        api.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        // A ContextProvider that is not an EmptyResultView makes this cast throw
        // ClassCastException.
        view = (EmptyResultView) contextProvider;
    }
}
