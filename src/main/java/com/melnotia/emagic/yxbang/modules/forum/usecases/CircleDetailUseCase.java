/*
 * Fetches the detail of one circle through RxLoader. The caller stores CircleDetailParams with
 * setParams, and createObservable forwards them to ApiService.loadCircleDetail.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.CircleDetailParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleDetailResponse;

import javax.inject.Inject;

import rx.Observable;

public class CircleDetailUseCase extends RxLoader<CircleDetailResponse>{

    private ApiService repository;
    private CircleDetailParams params;

    @Inject
    public CircleDetailUseCase(ApiService repository){
        this.repository = repository;
    }

    public void setParams(CircleDetailParams params) {
        this.params = params;
    }

    /**
     * The request is built from the params field as it stands now, so setParams must come before
     * this method is called.
     */
    @Override
    protected Observable<CircleDetailResponse> createObservable() {
        return repository.loadCircleDetail(params);
    }
}
