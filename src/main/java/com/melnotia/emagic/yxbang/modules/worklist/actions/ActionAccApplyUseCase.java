/*
 * Loads an ActionAccApply response through the API service as a paged loader, sending whatever
 * request params were last stored on the instance.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkActionDetailParams;
import com.melnotia.emagic.yxbang.data.entities.response.ActionAccApplyResp;

import javax.inject.Inject;

import rx.Observable;

public class ActionAccApplyUseCase extends PagedLoader<ActionAccApplyResp> {

    /**
     * Call this before the observable is created, because the field is read only at creation time;
     * a later call affects only the next creation.
     */
    public void setParams(WorkActionDetailParams params) {
        this.params = params;
    }

    private WorkActionDetailParams params;
    private ApiService repository;

    @Inject
    public ActionAccApplyUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<ActionAccApplyResp> createObservable() {
        // The stored params are passed unchanged, including null when setParams was never called.
        return repository.loadActionAccApply(params);
    }
}
