/*
 * Supplies a paged list of ActionAccApplyResp items by giving the base list presenter one injected
 * use case as its loader. setActionDetailParams must run before a loader is requested, because
 * fetchPage copies the stored params into the use case at that moment. The page number and size
 * are never passed on.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.entities.request.WorkActionDetailParams;
import com.melnotia.emagic.yxbang.data.entities.response.ActionAccApplyResp;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionAccApplyUseCase;

import javax.inject.Inject;

public class WorkAccApplyPresenter extends AbstractListPresenter<ActionAccApplyResp> {

    private WorkActionDetailParams params;
    private ActionAccApplyUseCase useCase;

    @Override protected RxLoader createLoader(int page, int pageSize) {
        return fetchPage(page, pageSize);
    }

    public void setActionDetailParams(WorkActionDetailParams actionDetailParams) {
        this.params = actionDetailParams;
    }
    @Inject
    public WorkAccApplyPresenter(ActionAccApplyUseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Returns the same use case object on every call, loaded with whatever params were set most
     * recently, so two page requests share one loader.
     */
    protected PagedLoader<ActionAccApplyResp> fetchPage(int pageNo, int num) {
        useCase.setParams(params);
        return useCase;
    }

    @Override public void onResume() {

    }

    @Override public void onPause() {

    }

    @Override public void onDestroy() {
        useCase.unsubscribe();
    }
}
