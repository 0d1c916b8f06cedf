/*
 * Marks an address as default, as an RxLoader that emits Empty: setParams stores
 * DefaultAddressParams, and createObservable sends them to ApiService.setDefaultAddress.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.DefaultAddressParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class SetDefaultAddressUseCase extends RxLoader<Empty> {

    private ApiService repository;

    private DefaultAddressParams params;

    @Inject
    public SetDefaultAddressUseCase(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(DefaultAddressParams params) {
        this.params = params;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // Params are read when this method runs, so set them first; if unset, null is passed and
        // later changes are ignored by this observable.
        return repository.setDefaultAddress(params);
    }
}
