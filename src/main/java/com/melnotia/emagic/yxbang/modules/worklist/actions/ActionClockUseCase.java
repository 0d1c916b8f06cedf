/*
 * Loads an ActionClock response from the API service as a single-shot loader, using the request
 * params last stored on the instance.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkActionDetailParams;
import com.melnotia.emagic.yxbang.data.entities.response.ActionClockResp;

import javax.inject.Inject;

import rx.Observable;

public class ActionClockUseCase extends RxLoader<ActionClockResp> {

    /**
     * Call this before the observable is created, since the field is read only at creation; a
     * later call affects only the next creation.
     */
    public void setParams(WorkActionDetailParams params) {
        this.params = params;
    }

    private WorkActionDetailParams params;
    private ApiService repository;

    @Inject
    public ActionClockUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<ActionClockResp> createObservable() {
        // Stored params are forwarded as they are, null included if none were set.
        return repository.loadActionClock(params);
    }
}
