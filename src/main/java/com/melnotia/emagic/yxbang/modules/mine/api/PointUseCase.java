/*
 * Loads points through ApiService.loadPoints as a PagedLoader of PointResponse. The PointParams
 * field is read only when createObservable runs, so setParams must come before the load that
 * should use those values.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.PointParams;
import com.melnotia.emagic.yxbang.data.entities.response.PointResponse;

import javax.inject.Inject;

import rx.Observable;

public class PointUseCase extends PagedLoader<PointResponse> {

    public void setParams(PointParams params) {
        this.params = params;
    }

    @Inject
    public PointUseCase(ApiService repository) {
        this.repository = repository;
    }

    private ApiService repository;

    private PointParams params;

    @Override
    protected Observable<PointResponse> createObservable() {
        return repository.loadPoints(params);
    }
}
