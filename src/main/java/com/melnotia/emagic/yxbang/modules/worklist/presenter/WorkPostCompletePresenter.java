/*
 * Loads options and submits a completion request made of the stored parameters, a list of image
 * URIs and one signature URI, passing each result to the attached view. The options load and the
 * submission use separate use cases, so they can run on their own. Both are released in onDestroy.
 * attachView must run first because the subscribers capture the view field, and setParams must run
 * before submit.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import android.net.Uri;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.WorkPostCompleteParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkPostCompleteUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkPostCompleteView;

import java.util.List;

import javax.inject.Inject;

public class WorkPostCompletePresenter implements PresenterContract {

    private WorkPostCompleteView view;
    /**
     * Null until setParams is called; only submit reads it.
     */
    private WorkPostCompleteParams params;
    private WorkOptionUseCase optionsUseCase;
    private WorkPostCompleteUseCase submitUseCase;

    public void setParams(WorkPostCompleteParams params) {
        this.params = params;
    }

    @Inject
    public WorkPostCompletePresenter(WorkOptionUseCase optionsUseCase, WorkPostCompleteUseCase submitUseCase) {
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
        // Releases both use cases so that pending requests cannot call back into a destroyed view.
        optionsUseCase.unsubscribe();
        submitUseCase.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        // The cast throws ClassCastException if the provider is not a WorkPostCompleteView.
        view = (WorkPostCompleteView) contextProvider;
    }

    public void loadOptions() {
        // Each call starts a new subscription; super.onNext runs before renderOptions gets the
        // cast response.
        optionsUseCase.subscribe2(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                WorkOptionResp response = (WorkOptionResp)o;
                super.onNext(response);
                view.renderOptions(response);
            }
        });
    }

    /**
     * All three inputs are set on the use case before subscribing, so each submit sends the latest
     * arguments. A null signature URI or an empty image list is passed on as given.
     */
    public void submit(List<Uri> imageUris, Uri signUri) {
        submitUseCase.setPostCompleteParams(params);
        submitUseCase.setImageUris(imageUris);
        submitUseCase.setSignUri(signUri);
        submitUseCase.subscribe2(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                // The cast assumes the use case emits Empty; the base subscriber sees it before
                // the view is told of success.
                Empty response = (Empty)o;
                super.onNext(response);
                view.onSubmitSuccess(response);
            }
        });
    }
}
