/*
 * Loads one detail record for the stored parameters and hands it to the attached view. It has two
 * entry points that share a single use case. loadDetail and refresh both push the current
 * parameters into the use case before subscribing. They differ in the subscriber they use and in
 * what the view is told. attachView has to run before either call, because the subscribers capture
 * the view field.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.BaseViewSubscriber;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.WorkUserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.WorkDetailResponse;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkDetailLoader;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkDetailView;

import javax.inject.Inject;

public class WorkDetailPresenter implements PresenterContract {

    private WorkDetailView view;
    private WorkDetailLoader useCase;
    /**
     * Stays null until setParams is called; it is passed through unchanged on every load.
     */
    private WorkUserIdParams params;

    public void setParams(WorkUserIdParams params) {
        this.params = params;
    }

    @Inject
    public WorkDetailPresenter(WorkDetailLoader useCase) {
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
        view = (WorkDetailView) contextProvider;
    }

    public void loadDetail() {
        // Setting the parameters before each subscribe means a setParams call between loads takes
        // effect on the next one.
        useCase.setParams(params);
        useCase.subscribe2(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                WorkDetailResponse response = (WorkDetailResponse) o;
                super.onNext(response);
                view.renderDetail(response);
            }
        });
    }

    public void refresh() {
        useCase.setParams(params);
        // Unlike loadDetail, this subscriber tells the view when the stream completes. Its onNext
        // never calls super.onNext, so each item is only rendered.
        useCase.subscribe2(new BaseViewSubscriber(view) {
            @Override
            public void onCompleted() {
                view.onLoadingComplete();

            }

            @Override
            public void onNext(Object o) {
                WorkDetailResponse response = (WorkDetailResponse) o;
                showDetail(response);
            }

            private void showDetail(WorkDetailResponse response) {
                view.renderDetail(response);
            }
        });
    }
}
