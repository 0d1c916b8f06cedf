/*
 * Loads feedback options and submits a feedback request built from the stored parameters, passing
 * each result to the attached view. Options and submission go through separate use cases, so they
 * can run on their own and in either order. Both use cases are released together in onDestroy. The
 * view must be attached and the parameters set before the matching call, because the subscribers
 * and the submit path read those fields.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.WorkFeedBackParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;
import com.melnotia.emagic.yxbang.modules.worklist.actions.FeedBackUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkFeedBackView;

import javax.inject.Inject;

public class WorkFeedBackPresenter implements PresenterContract {

    private WorkFeedBackView view;
    /**
     * Null until setParams is called; only submit reads it.
     */
    private WorkFeedBackParams params;
    private WorkOptionUseCase optionsUseCase;
    private FeedBackUseCase submitUseCase;

    public void setParams(WorkFeedBackParams params) {
        this.params = params;
    }

    @Inject
    public WorkFeedBackPresenter(WorkOptionUseCase optionsUseCase, FeedBackUseCase submitUseCase) {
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
        // Releases both use cases so that no callback reaches a destroyed view.
        optionsUseCase.unsubscribe();
        submitUseCase.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        // The cast throws ClassCastException if the provider is not a WorkFeedBackView.
        view = (WorkFeedBackView) contextProvider;
    }

    public void loadOptions() {
        // Each call subscribes again; super.onNext runs before showOptions receives the cast
        // response.
        optionsUseCase.subscribe2(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                WorkOptionResp response = (WorkOptionResp) o;
                super.onNext(response);
                view.showOptions(response);
            }
        });
    }

    public void submit() {
        // Parameters are copied into the use case at call time, so each submit uses whatever
        // setParams stored last.
        submitUseCase.setFeedBackParams(params);
        submitUseCase.subscribe2(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                // The cast assumes an Empty result; the base subscriber handles it before the view
                // is told of success.
                Empty response = (Empty) o;
                super.onNext(response);
                view.onFeedbackSuccess(response);
            }
        });
    }
}
