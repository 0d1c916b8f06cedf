/*
 * Loads the secondary work options from the API service as a single-shot loader.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;

import javax.inject.Inject;

import rx.Observable;

public class WorkOptionUseCase2 extends RxLoader<WorkOptionResp> {


    private ApiService repository;

    @Inject
    public WorkOptionUseCase2(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<WorkOptionResp> createObservable() {
        // No params are involved, so the loader can run as soon as it is constructed.
        return repository.loadWorkOptionsSecondary();
    }
}
