/*
 * Loads the user's delivery addresses: setParams stores the user-id request and createObservable
 * passes it to ApiService.loadReceiptAddress. params must be set before the observable is created.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.MyReceiptAddressResp;

import javax.inject.Inject;

import rx.Observable;

public class ReceiptAddressApi extends RxLoader<MyReceiptAddressResp> {

    private UserIdParams params;
    private ApiService repository;

    @Inject
    public ReceiptAddressApi(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(UserIdParams params) {
        this.params = params;
    }

    @Override
    protected Observable<MyReceiptAddressResp> createObservable() {
        // Passes params as they stand at call time, null if none were set.
        return repository.loadReceiptAddress(params);
    }
}
