/*
 * Loads sent circles through ApiService.loadMySentCircles as a PagedLoader of CircleListResponse.
 * The ApiService is injected through the constructor, and params is read only when
 * createObservable runs, so setParams has to be called before each load that needs new values.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MySendCircleParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;

import javax.inject.Inject;

import rx.Observable;

public class CircleListUseCase extends PagedLoader<CircleListResponse> {

    @Inject
    public CircleListUseCase(ApiService repository) {
        this.repository = repository;
    }

    private ApiService repository;

    private MySendCircleParams params;

    public void setParams(MySendCircleParams params) {
        this.params = params;
    }

    @Override
    protected Observable<CircleListResponse> createObservable() {
        return repository.loadMySentCircles(params);
    }
}
