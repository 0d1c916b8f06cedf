/*
 * Saves a bank card as an RxLoader that emits Empty: setParams stores SetBankCardParams, and
 * createObservable passes them to ApiService.setBankCard.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.SetBankCardParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class SetBankCardUseCase extends RxLoader<Empty> {
    private ApiService repository;

    private SetBankCardParams params;

    @Inject
    public SetBankCardUseCase(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(SetBankCardParams params) {
        this.params = params;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // The request is built from params at this moment; without a prior setParams, null is
        // sent.
        return repository.setBankCard(params);
    }
}
