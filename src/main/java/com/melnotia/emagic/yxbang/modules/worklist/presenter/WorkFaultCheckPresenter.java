/*
 * Submits a fault-check request made of the stored parameters and a list of image URIs, and tells
 * the attached view when the submission succeeds. Callers attach the view and set the parameters
 * before calling submit. onDestroy releases the single use case.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import android.net.Uri;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.WorkFaultCheckParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkFaultCheckLoader;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkFaultCheckView;

import java.util.List;

import javax.inject.Inject;

public class WorkFaultCheckPresenter implements PresenterContract {

    private WorkFaultCheckView view;
    /**
     * Null until setParams is called; it is read only when submit runs.
     */
    private WorkFaultCheckParams params;
    private WorkFaultCheckLoader useCase;

    public void setParams(WorkFaultCheckParams params) {
        this.params = params;
    }

    @Inject
    public WorkFaultCheckPresenter(WorkFaultCheckLoader useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        useCase.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        view = (WorkFaultCheckView) contextProvider;
    }

    /**
     * Both the parameters and the URI list are set on the use case before subscribing, so each
     * submit sends the latest values. An empty or null list is passed on as given.
     */
    public void submit(List<Uri> uris) {
        useCase.setFaultParams(params);
        useCase.setImageUris(uris);
        useCase.subscribe2(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                // The cast assumes the use case emits Empty; super.onNext runs before the view is
                // told.
                Empty response = (Empty) o;
                super.onNext(response);
                view.onSubmitSuccess(response);
            }
        });

    }
}
