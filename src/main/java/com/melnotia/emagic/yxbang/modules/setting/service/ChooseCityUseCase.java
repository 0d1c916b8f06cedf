/*
 * Runs the choose-city request as an RxLoader: setParams stores ChooseCityParams, and
 * createObservable passes them to ApiService.chooseCity.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.ChooseCityParams;
import com.melnotia.emagic.yxbang.data.entities.response.ChooseCityResponse;

import javax.inject.Inject;

import rx.Observable;

public class ChooseCityUseCase extends RxLoader<ChooseCityResponse> {

    private ApiService repository;

    private ChooseCityParams params;

    @Inject
    public ChooseCityUseCase(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(ChooseCityParams params) {
        this.params = params;
    }

    @Override
    protected Observable<ChooseCityResponse> createObservable() {
        // The request observable is built from whatever params hold at this moment, null if
        // setParams was not called; changing params afterwards does not affect it.
        return repository.chooseCity(params);
    }
}
