/*
 * Loads money data through ApiService.loadMoney and emits a MyMoneyResponse, as an RxLoader. The
 * UserIdParams field is read only inside createObservable, so setParams must be called before the
 * loader builds its observable, or the request carries whatever value was set last.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;

import javax.inject.Inject;

import rx.Observable;

public class MyMoneyUseCase extends RxLoader<MyMoneyResponse>{

    @Inject
    public MyMoneyUseCase(ApiService repository) {
        this.repository = repository;
    }

    private ApiService repository;

    private UserIdParams params;

    public void setParams(UserIdParams params) {
        this.params = params;
    }

    @Override
    protected Observable<MyMoneyResponse> createObservable() {
        return repository.loadMoney(params);
    }
}
