/*
 * Loads the circle tabs through ApiService.loadCircleTabs. It takes no params, so it needs no
 * setup call before createObservable runs.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.response.CircleTabResponse;

import javax.inject.Inject;

import rx.Observable;

public class CircleTabUseCase extends RxLoader<CircleTabResponse>{
    private ApiService repository;

    @Inject
    public CircleTabUseCase(ApiService repository){
        this.repository = repository;
    }

    @Override
    protected Observable<CircleTabResponse> createObservable() {
        return repository.loadCircleTabs();
    }
}
