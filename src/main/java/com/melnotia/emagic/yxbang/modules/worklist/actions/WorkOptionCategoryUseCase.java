/*
 * RxLoader that needs no params: its Observable is ApiService.loadWorkOptionsTertiary, emitting a
 * WorkOptionResp.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;

import javax.inject.Inject;

import rx.Observable;

public class WorkOptionCategoryUseCase extends RxLoader<WorkOptionResp> {

   private ApiService repository;

    @Inject
    public WorkOptionCategoryUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<WorkOptionResp> createObservable() {
        // Differs from WorkOptionUseCase only in calling loadWorkOptionsTertiary instead of
        // loadWorkOptions.
        return repository.loadWorkOptionsTertiary();
    }
}
