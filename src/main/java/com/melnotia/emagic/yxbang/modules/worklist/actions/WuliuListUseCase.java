/*
 * RxLoader whose Observable fetches a WorkWuliuListResp through ApiService.loadWorkLogistics,
 * using the WorkWuliuListParams given to setWuliuListParams.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkWuliuListParams;
import com.melnotia.emagic.yxbang.data.entities.response.WorkWuliuListResp;

import javax.inject.Inject;

import rx.Observable;

public class WuliuListUseCase extends RxLoader<WorkWuliuListResp> {
    private WorkWuliuListParams wuliuListParams;

    public void setWuliuListParams(WorkWuliuListParams wuliuListParams) {
        this.wuliuListParams = wuliuListParams;
    }

    private ApiService repository;

    @Inject
    public WuliuListUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<WorkWuliuListResp> createObservable() {
        // Unlike ActionAccessoBackUseCase, this extends RxLoader rather than PagedLoader, though
        // it also loads a response instead of Empty. The params are read here, at creation.
        return repository.loadWorkLogistics(wuliuListParams);
    }
}
