/*
 * Confirms a user order through ApiService.updateUserOrder and emits an Empty result, as an
 * RxLoader. setParams must come before the observable is created, because createObservable reads
 * the UserOrderIdParams field only at that time.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.UserOrderIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class ConfirmOrderUseCase extends RxLoader<Empty> {

    public void setParams(UserOrderIdParams params) {
        this.params = params;
    }

    @Inject
    public ConfirmOrderUseCase(ApiService repository) {
        this.repository = repository;
    }

    private ApiService repository;

    private UserOrderIdParams params;

    @Override
    protected Observable<Empty> createObservable() {
        return repository.updateUserOrder(params);
    }
}
