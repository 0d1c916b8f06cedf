/*
 * Drives a send-back screen that uses three use cases: two option sources whose results go to
 * separate view callbacks, and one submit request built from the stored parameters. loadOptions,
 * loadAltOptions and submit each start their own subscription, so they can run in any order and
 * side by side. attachView must run before any of them, because each subscriber captures the view
 * field. onDestroy releases all three use cases.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSendBackAccParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;
import com.melnotia.emagic.yxbang.modules.worklist.actions.SendBackAccUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionCategoryUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionUseCase2;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkSendBackAccView;

import javax.inject.Inject;

public class WorkSendBackAccPresenter implements PresenterContract {

    private WorkSendBackAccView view;
    /**
     * Null until setParams is called; only submit reads it.
     */
    private WorkSendBackAccParams params;
    /**
     * Source for loadOptions, whose results go to renderOptions.
     */
    private WorkOptionUseCase2 optionsUseCase;
    /**
     * Source for loadAltOptions, whose results go to renderCategoryOptions even though they are
     * also cast to WorkOptionResp.
     */
    private WorkOptionCategoryUseCase sendBackOptionsUseCase;
    private SendBackAccUseCase submitUseCase;

    public void setParams(WorkSendBackAccParams params) {
        this.params = params;
    }

    /**
     * The constructor takes the submit use case first and then the two option sources; factories
     * must pass them in this order.
     */
    @Inject
    public WorkSendBackAccPresenter(SendBackAccUseCase submitUseCase, WorkOptionUseCase2 optionsUseCase, WorkOptionCategoryUseCase sendBackOptionsUseCase) {
        this.submitUseCase = submitUseCase;
        this.optionsUseCase = optionsUseCase;
        this.sendBackOptionsUseCase = sendBackOptionsUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // All three use cases are released, so no subscriber from any of the three calls reaches a
        // destroyed view.
        sendBackOptionsUseCase.unsubscribe();
        submitUseCase.unsubscribe();
        optionsUseCase.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        // The cast throws ClassCastException if the provider is not a WorkSendBackAccView.
        view = (WorkSendBackAccView) contextProvider;
    }

    public void loadOptions() {
        optionsUseCase.subscribe2(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                WorkOptionResp response = (WorkOptionResp) o;
                super.onNext(response);
                view.renderOptions(response);
            }
        });
    }

    public void loadAltOptions() {
        // Same flow as loadOptions, but it uses the category use case and a different view
        // callback, so the two option lists never overwrite each other.
        sendBackOptionsUseCase.subscribe2(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                WorkOptionResp response = (WorkOptionResp) o;
                super.onNext(response);
                view.renderCategoryOptions(response);
            }
        });
    }

    public void submit() {
        // Parameters are copied in at submit time, so a setParams call between submits is used by
        // the next one.
        submitUseCase.setSendBackAccParams(params);
        submitUseCase.subscribe2(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                // The cast assumes an Empty result; super.onNext runs before the view is told of
                // success.
                Empty response = (Empty) o;
                super.onNext(response);
                view.onSubmitSuccess(response);
            }
        });
    }
}
