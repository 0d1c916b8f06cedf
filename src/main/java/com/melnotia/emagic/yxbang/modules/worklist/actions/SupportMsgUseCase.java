/*
 * Sends a support message through the API service as a single-shot loader whose result type is
 * Empty, using the params last stored on the instance.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSupportMsgParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class SupportMsgUseCase extends RxLoader<Empty> {

    /**
     * Must be called before the observable is created, since the field is read only at creation; a
     * later call affects only the next creation.
     */
    public void setParams(WorkSupportMsgParams params) {
        this.params = params;
    }

    private WorkSupportMsgParams params;
    private ApiService repository;

    @Inject
    public SupportMsgUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // The stored params are sent unchanged, including null when none were set.
        return repository.sendSupportMsg(params);
    }
}
