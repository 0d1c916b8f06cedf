/*
 * PagedLoader, not RxLoader, whose Observable calls ApiService.operateWork with the WorkIdParams
 * set beforehand and emits Empty.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class WorkIdUseCase extends PagedLoader<Empty> {
    private WorkIdParams workIdParams;

    public void setWorkIdParams(WorkIdParams workIdParams) {
        this.workIdParams = workIdParams;
    }

    private ApiService repository;

    @Inject
    public WorkIdUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // workIdParams is read at this point, so the setter must already have run for the request
        // to carry it.
        return repository.operateWork(workIdParams);
    }
}
