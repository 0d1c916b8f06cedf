/*
 * Saves the mine type as an RxLoader that emits Empty: setParams stores MineTypeSetParams, and
 * createObservable hands them to ApiService.setMineType.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MineTypeSetParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class MineTypeSetUseCase extends RxLoader<Empty>{

    private MineTypeSetParams params;

    private ApiService repository;

    public void setParams(MineTypeSetParams params) {
        this.params = params;
    }

    @Inject
    public MineTypeSetUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // Params are taken when this runs, so they must be set beforehand; otherwise null is sent.
        return repository.setMineType(params);
    }
}
