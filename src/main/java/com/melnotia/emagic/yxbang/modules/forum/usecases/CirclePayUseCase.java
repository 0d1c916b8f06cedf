/*
 * Issues a circle payment request through RxLoader. The caller sets CirclePayParams, and
 * createObservable passes them to ApiService.payCircle.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.CirclePayParams;
import com.melnotia.emagic.yxbang.data.entities.response.CirclePayResponse;

import javax.inject.Inject;

import rx.Observable;

public class CirclePayUseCase extends RxLoader<CirclePayResponse>{

    private CirclePayParams params;
    private ApiService repository;

    @Inject
    public CirclePayUseCase(ApiService repository){
        this.repository = repository;
    }

    public void setParams(CirclePayParams params) {
        this.params = params;
    }

    /**
     * The params field is read when this method runs, so setParams has to be called first or the
     * request will not include them.
     */
    @Override
    protected Observable<CirclePayResponse> createObservable() {
        return repository.payCircle(params);
    }
}
