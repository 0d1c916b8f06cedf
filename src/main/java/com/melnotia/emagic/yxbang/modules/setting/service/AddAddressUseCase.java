/*
 * Sends an add-address request as an RxLoader: the caller stores AddAddressParams with setParams,
 * and createObservable passes them to ApiService.addAddress.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.AddAddressParams;
import com.melnotia.emagic.yxbang.data.entities.response.AddAddressResponse;

import javax.inject.Inject;

import rx.Observable;

public class AddAddressUseCase extends RxLoader<AddAddressResponse> {

    private ApiService repository;

    private AddAddressParams params;

    @Inject
    public AddAddressUseCase(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(AddAddressParams params) {
        this.params = params;
    }

    @Override
    protected Observable<AddAddressResponse> createObservable() {
        // The repository call is made when this method runs, so params must be set before; if they
        // never were, null is passed, and later setParams calls do not alter an observable already
        // built.
        return repository.addAddress(params);
    }
}
