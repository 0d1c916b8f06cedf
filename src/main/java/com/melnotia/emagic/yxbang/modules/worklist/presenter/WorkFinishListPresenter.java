/*
 * Supplies a paged list of WorkHandleFinishListResp by building new request params for the
 * injected use case each time a loader is requested. createLoader copies the stored user id (null
 * if setUserId was never called) into those params. onResume refreshes only after a pause, and
 * onDestroy releases the use case.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.entities.request.WorkFinishListParams;
import com.melnotia.emagic.yxbang.data.entities.response.WorkHandleFinishListResp;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkFinishListUseCase;

import javax.inject.Inject;

public class WorkFinishListPresenter extends AbstractListPresenter<WorkHandleFinishListResp> {
    // Stays true until the first onPause; until then onResume does not refresh.
    private boolean skipReload = true;
    private String userId;

    private WorkFinishListUseCase useCase;

    @Inject
    public WorkFinishListPresenter(WorkFinishListUseCase workFinishListUseCase) {
        this.useCase = workFinishListUseCase;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
        skipReload = false;
    }

    @Override public void onDestroy() {
        useCase.unsubscribe();
    }

    @Override protected RxLoader<WorkHandleFinishListResp> createLoader(int page, int pageSize) {
        // A new params object per call, so nothing from an earlier request carries over except the
        // user id.
        WorkFinishListParams params = new WorkFinishListParams();
        params.setUserId(userId);
        // The page number is always sent as "1" whatever page the base class asks for, and
        // pageSize is not passed on.
        params.setPageNo("1");
        useCase.setParams(params);
        return useCase;
    }
}
