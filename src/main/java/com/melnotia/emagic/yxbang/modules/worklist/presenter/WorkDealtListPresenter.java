/*
 * Drives a paged list of WorkDealtListResp through the base list presenter and also runs a
 * separate user request whose result is an Empty. createLoader gives the base class the one
 * dealt-list loader, carrying the dealt-list params set most recently. loadDealtList shows a
 * loading indicator, sends the user-id params through the user use case, and reports success,
 * completion or error back to the ReceiptListView. attachView must run before loadDealtList,
 * because the view field it uses is set only there.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.common.subscriber.BaseViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.WorkDealtListParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkUserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.WorkDealtListResp;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkDealtListLoader;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkUserUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.view.ReceiptListView;

import javax.inject.Inject;

public class WorkDealtListPresenter extends AbstractListPresenter<WorkDealtListResp> {

    private WorkDealtListLoader dealtListUseCase;
    private WorkUserUseCase userIdUseCase;

    private WorkDealtListParams dealtListParams;
    private WorkUserIdParams userIdParams;

    private ReceiptListView view;
    // Stays true until the first onPause; until then onResume does not refresh.
    private boolean skipReload = true;

    @Inject
    public WorkDealtListPresenter(WorkDealtListLoader workDealtListLoader,
                                  WorkUserUseCase workUserUseCase) {
        this.dealtListUseCase = workDealtListLoader;
        this.userIdUseCase = workUserUseCase;
    }

    public void setDealtListParams(WorkDealtListParams dealtListParams) {
        this.dealtListParams = dealtListParams;
    }

    public void setUserIdParams(WorkUserIdParams userIdParams) {
        this.userIdParams = userIdParams;
    }

    /**
     * pageNo and num are not passed on, so the request carries whatever paging the stored params
     * already hold.
     */
    @Override protected RxLoader<WorkDealtListResp> createLoader(int pageNo, int num) {
        dealtListUseCase.setParams(dealtListParams);
        return dealtListUseCase;
    }

    public void loadDealtList() {
        // The indicator is hidden on both ways out: onCompleted and onError each call hideLoading.
        view.showLoading();
        userIdUseCase.setUserIdParams(userIdParams);
        userIdUseCase.execute(new BaseViewSubscriber(view) {
            @Override public void onNext(Object o) {
                // Each emitted item is cast to Empty; another type throws ClassCastException.
                deliverResult((Empty) o);
            }

            @Override
            public void onCompleted() {
                WorkDealtListPresenter.this.view.onLoadingComplete();
                WorkDealtListPresenter.this.view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, then the indicator is hidden.
                super.onError(e);
                WorkDealtListPresenter.this.view.hideLoading();
            }

            public void deliverResult(Empty result) {
                // Success is reported for each emitted item, while onLoadingComplete fires once,
                // when the stream completes.
                WorkDealtListPresenter.this.view.onOperationSuccess(result);
            }
        });
    }

    /**
     * Refreshes only once onPause has been called at least once.
     */
    @Override public void onResume() {
        if (!skipReload) {
            refresh();
        }
    }

    @Override public void onPause() {
        // Example sequence onResume, onPause, onResume: the first call skips the refresh, this
        // line clears the flag, and the second call refreshes; nothing sets the flag back to true.
        skipReload = false;
    }

    @Override public void attachView(ContextProvider contextProvider) {
        super.attachView(contextProvider);
        // super.attachView runs first so the base list presenter also receives the provider; the
        // cast throws ClassCastException if it is not a ReceiptListView.
        view = (ReceiptListView) contextProvider;
    }

    /**
     * Cancels the list load and any user request already running.
     */
    @Override public void onDestroy() {
        dealtListUseCase.unsubscribe();
        userIdUseCase.unsubscribe();
    }
}
