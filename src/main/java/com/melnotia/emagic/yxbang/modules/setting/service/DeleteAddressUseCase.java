/*
 * Deletes an address as an RxLoader that emits Empty: setParams stores DelAddressParams, and
 * createObservable sends them to ApiService.deleteAddress.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.DelAddressParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class DeleteAddressUseCase extends RxLoader<Empty> {

    private ApiService repository;

    private DelAddressParams params;

    @Inject
    public DeleteAddressUseCase(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(DelAddressParams params) {
        this.params = params;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // Params are read when this runs; if setParams was skipped the repository receives null.
        return repository.deleteAddress(params);
    }
}
