/*
 * Fetches an ActionComplete response from the API service as a single-shot loader, sending the
 * request params last stored on the instance.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkActionDetailParams;
import com.melnotia.emagic.yxbang.data.entities.response.ActionCompleteResp;

import javax.inject.Inject;

import rx.Observable;

public class ActionCompleteUseCase extends RxLoader<ActionCompleteResp> {

    /**
     * Must precede creation of the observable, because only then is the field read; changing it
     * afterwards affects only the next creation.
     */
    public void setParams(WorkActionDetailParams params) {
        this.params = params;
    }

    private WorkActionDetailParams params;
    private ApiService repository;

    @Inject
    public ActionCompleteUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<ActionCompleteResp> createObservable() {
        // The current params go to the service unchanged, including null if setParams was never
        // called.
        return repository.loadActionComplete(params);
    }
}
