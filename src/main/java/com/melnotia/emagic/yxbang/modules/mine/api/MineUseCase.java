package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.GetIdCardInfoParams;
import com.melnotia.emagic.yxbang.data.entities.response.GetIdCardInfoResponse;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads my certification (ID card) details. setParams must run before loading.
 */
public class MineUseCase extends RxLoader<GetIdCardInfoResponse> {

    private ApiService repository;
    private GetIdCardInfoParams params;

    @Inject
    public MineUseCase(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(GetIdCardInfoParams params) {
        this.params = params;
    }

    @Override
    protected Observable<GetIdCardInfoResponse> createObservable() {
        return repository.getIdCardInfo(params);
    }
}
