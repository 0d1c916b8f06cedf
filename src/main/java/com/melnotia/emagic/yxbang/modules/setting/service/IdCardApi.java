/*
 * Loads ID card information: setParams stores the request parameters and createObservable hands
 * them to ApiService.getIdCardInfo. setParams must be called before the observable is created,
 * because params are read only at that moment.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.GetIdCardInfoParams;
import com.melnotia.emagic.yxbang.data.entities.response.GetIdCardInfoResponse;

import javax.inject.Inject;

import rx.Observable;

public class IdCardApi extends RxLoader<GetIdCardInfoResponse> {

    private GetIdCardInfoParams params;
    private ApiService repository;

    @Inject
    public IdCardApi(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(GetIdCardInfoParams params){
        this.params=params;
    }

    @Override
    protected Observable<GetIdCardInfoResponse> createObservable() {
        // Uses whatever params hold when called; before any setParams that is null.
        return repository.getIdCardInfo(params);
    }
}
