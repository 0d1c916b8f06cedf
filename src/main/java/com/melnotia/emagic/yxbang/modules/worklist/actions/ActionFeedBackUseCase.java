/*
 * Requests an ActionFeedBack response from the API service as a single-shot loader, sending the
 * request params last stored on the instance.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkActionDetailParams;
import com.melnotia.emagic.yxbang.data.entities.response.ActionFeedBackResp;

import javax.inject.Inject;

import rx.Observable;

public class ActionFeedBackUseCase extends RxLoader<ActionFeedBackResp> {

    /**
     * This must run before the observable is created, since only then is the field read; a later
     * call affects only the next creation.
     */
    public void setParams(WorkActionDetailParams params) {
        this.params = params;
    }

    private WorkActionDetailParams params;
    private ApiService repository;

    @Inject
    public ActionFeedBackUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<ActionFeedBackResp> createObservable() {
        // Whatever params are stored go to the service unchanged, including null if setParams was
        // never called.
        return repository.loadActionFeedBack(params);
    }
}
