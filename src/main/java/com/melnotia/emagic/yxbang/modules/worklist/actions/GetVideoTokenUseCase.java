/*
 * Obtains a video token from the API service as a single-shot loader, using the
 * GetVideoTokenParams last stored on the instance.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.GetVideoTokenParams;
import com.melnotia.emagic.yxbang.data.entities.response.GetVideoTokenResp;

import javax.inject.Inject;

import rx.Observable;

public class GetVideoTokenUseCase extends RxLoader<GetVideoTokenResp> {

    /**
     * Set this before the observable is created; the field is read only at creation, so a later
     * change affects only the next creation.
     */
    public void setParams(GetVideoTokenParams params) {
        this.params = params;
    }

    private GetVideoTokenParams params;
    private ApiService repository;

    @Inject
    public GetVideoTokenUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<GetVideoTokenResp> createObservable() {
        // The stored params are forwarded unchanged, including null when none were set.
        return repository.getVideoToken(params);
    }
}
