/*
 * Loads the support handle list from the API service as a single-shot loader, sending the
 * WorkSupportHandleListParams last stored on the instance.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSupportHandleListParams;
import com.melnotia.emagic.yxbang.data.entities.response.WorkSupportHandleListResp;

import javax.inject.Inject;

import rx.Observable;

public class SupportHandleListUseCase extends RxLoader<WorkSupportHandleListResp> {

    /**
     * Call before the observable is created, because only then is the field read; a later call
     * affects only the next creation.
     */
    public void setParams(WorkSupportHandleListParams params) {
        this.params = params;
    }

    private WorkSupportHandleListParams params;
    private ApiService repository;

    @Inject
    public SupportHandleListUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<WorkSupportHandleListResp> createObservable() {
        // Params go to the service unchanged, null included if setParams was never called
        // beforehand.
        return repository.loadSupportHandleList(params);
    }
}
