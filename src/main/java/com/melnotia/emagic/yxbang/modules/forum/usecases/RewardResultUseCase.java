/*
 * Loads a reward result through RxLoader. The caller sets RewardResultParams, and createObservable
 * forwards them to ApiService.loadRewardResult.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.RewardResultParams;
import com.melnotia.emagic.yxbang.data.entities.response.RewardResultResponse;

import javax.inject.Inject;

import rx.Observable;

public class RewardResultUseCase extends RxLoader<RewardResultResponse>{

    private ApiService repository;
    private RewardResultParams params;

    @Inject
    public RewardResultUseCase(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(RewardResultParams params) {
        this.params = params;
    }

    /**
     * The params field is read at the moment this method runs, so setParams must be called before
     * the observable is created.
     */
    @Override
    protected Observable<RewardResultResponse> createObservable() {
        return repository.loadRewardResult(params);
    }
}
