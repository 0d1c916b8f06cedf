/*
 * Fetches work detail as an RxLoader of WorkDetailResponse, passing the stored WorkUserIdParams to
 * ApiService.loadWorkDetail.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkUserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.WorkDetailResponse;

import javax.inject.Inject;

import rx.Observable;

public class WorkDetailLoader extends RxLoader<WorkDetailResponse> {

    private ApiService repository;
    private WorkUserIdParams params;


    public void setParams(WorkUserIdParams params) {
        this.params = params;
    }

    @Inject
    public WorkDetailLoader(ApiService repository) {
        this.repository = repository;
    }

    /**
     * Reads params when invoked, so setParams must be called before; without it loadWorkDetail
     * gets null.
     */
    @Override
    protected Observable<WorkDetailResponse> createObservable() {
        return repository.loadWorkDetail(params);
    }
}
