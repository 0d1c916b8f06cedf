/*
 * Loads an ActionFault response from the API service as a single-shot loader, using the request
 * params last stored on the instance.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkActionDetailParams;
import com.melnotia.emagic.yxbang.data.entities.response.ActionFaultResp;

import javax.inject.Inject;

import rx.Observable;

public class ActionFaultUseCase extends RxLoader<ActionFaultResp> {

    /**
     * Call before the observable is created; the field is read only at creation, so a later call
     * affects only the next creation.
     */
    public void setParams(WorkActionDetailParams params) {
        this.params = params;
    }

    private WorkActionDetailParams params;
    private ApiService repository;

    @Inject
    public ActionFaultUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<ActionFaultResp> createObservable() {
        // Params are passed unchanged, null included when none were set beforehand.
        return repository.loadActionFault(params);
    }
}
