/*
 * Loads finished works from the API service as a paged loader, sending the WorkFinishListParams
 * last stored on the instance.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkFinishListParams;
import com.melnotia.emagic.yxbang.data.entities.response.WorkHandleFinishListResp;

import javax.inject.Inject;

import rx.Observable;

public class WorkFinishListUseCase extends PagedLoader<WorkHandleFinishListResp> {

    /**
     * Call before the observable is created; the field is read only then, so a later call affects
     * only the next creation.
     */
    public void setParams(WorkFinishListParams params) {
        this.params = params;
    }

    private WorkFinishListParams params;
    private ApiService repository;

    @Inject
    public WorkFinishListUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<WorkHandleFinishListResp> createObservable() {
        // Params are passed unchanged, including null if setParams was never called.
        return repository.loadFinishedWorks(params);
    }
}
