/*
 * Loads a paged list of circles. The caller sets CircleListParams, then createObservable, the
 * PagedLoader hook, turns them into an ApiService.loadCircleList request.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.CircleListParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;

import javax.inject.Inject;

import rx.Observable;

public class CircleListUseCase extends PagedLoader<CircleListResponse>{

    private CircleListParams params;
    private ApiService repository;

    @Inject
    public CircleListUseCase(ApiService repository) {
        super();
        this.repository = repository;
    }

    public void setParams(CircleListParams params) {
        this.params = params;
    }

    /**
     * Because params are read at call time, setParams must precede this. Later calls with new
     * params only change observables created afterwards.
     */
    @Override
    protected Observable<CircleListResponse> createObservable() {
        return repository.loadCircleList(params);
    }
}
