/*
 * Loads a set of options and submits a request built from caller-supplied parameters, passing each
 * result to the attached view. Callers attach the view, set the parameters, then call loadOptions
 * or submit. The two use cases are separate, so a load and a submit can be in flight at once. Both
 * use cases are released together in onDestroy. Each subscriber captures the view field, so
 * attachView has to run before either request starts.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.WorkApplyAccParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkApplyAccLoader;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionUseCase2;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkApplyAccView;

import javax.inject.Inject;

public class WorkApplyAccPresenter implements PresenterContract {

    private WorkApplyAccView view;
    /**
     * Held until submit hands it to the submit use case; it stays null if setParams is never
     * called.
     */
    private WorkApplyAccParams params;
    private WorkOptionUseCase2 optionsUseCase;
    private WorkApplyAccLoader submitUseCase;

    public void setParams(WorkApplyAccParams params) {
        this.params = params;
    }

    @Inject
    public WorkApplyAccPresenter(WorkOptionUseCase2 optionsUseCase, WorkApplyAccLoader submitUseCase) {
        this.optionsUseCase = optionsUseCase;
        this.submitUseCase = submitUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Releases both use cases, so neither subscriber is called after the screen is destroyed,
        // whichever request is still pending.
        optionsUseCase.unsubscribe();
        submitUseCase.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        // The cast throws ClassCastException if the provider does not implement WorkApplyAccView.
        view = (WorkApplyAccView) contextProvider;
    }

    public void loadOptions() {
        optionsUseCase.subscribe2(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                // The cast assumes the options use case emits WorkOptionResp; super.onNext runs
                // before the view renders it.
                WorkOptionResp response = (WorkOptionResp) o;
                super.onNext(response);
                view.renderOptions(response);
            }
        });
    }

    public void submit() {
        // Parameters are pushed at submit time, so a setParams call made after an earlier submit
        // is used by the next one.
        submitUseCase.setParams(params);
        submitUseCase.subscribe2(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                Empty response = (Empty) o;
                super.onNext(response);
                view.onSubmitSuccess(response);
            }
        });
    }
}
