/*
 * Sends a focus request for one circle and reports the reply to the attached view. The setters
 * store userId and circleId, and focus reads them when it runs, so they must be set first. focus
 * adds the type argument, hands the params to the injected use case and subscribes with a loading
 * subscriber whose onNext passes the Empty reply to showEmpty. attachView casts to
 * EmptyResultView.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.FocusParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.forum.usecases.FocusUseCase;
import com.melnotia.emagic.yxbang.modules.forum.view.EmptyResultView;

import javax.inject.Inject;

public class FocusPresenter implements PresenterContract {

    private FocusUseCase focusApi;

    private EmptyResultView view;

    private String userId;
    private String circleId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    @Inject
    public FocusPresenter(FocusUseCase focusApi) {
        this.focusApi = focusApi;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    public void focus(String type) {
        FocusParams params = new FocusParams();
        params.setUserId(userId);
        params.setCircleId(circleId);
        params.setType(type);

        focusApi.setParams(params);
        focusApi.subscribe(new LoadingViewSubscriber<Empty>(view) {
            @Override
            public void onNext(Empty empty) {
                super.onNext(empty);
                FocusPresenter.this.view.showEmpty(empty);
            }
        });

    }

    @Override
    public void attachView(ContextProvider view) {
        // Throws ClassCastException unless the provider implements EmptyResultView; focus also
        // needs this set before its reply arrives.
        this.view = (EmptyResultView) view;
    }

    @Override
    public void onDestroy() {
        // Only cancels the focus request.
        focusApi.unsubscribe();
    }
}
