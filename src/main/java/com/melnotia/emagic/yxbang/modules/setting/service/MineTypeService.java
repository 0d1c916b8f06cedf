/*
 * Loads the machines the user is good at: setParams stores the request and createObservable passes
 * it to ApiService.loadMyGoodAtMachines. Call setParams first, since createObservable reads params
 * only when it runs.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MyGoodAtMachineParams;
import com.melnotia.emagic.yxbang.data.entities.response.MyGoodAtMachineResponse;

import javax.inject.Inject;

import rx.Observable;

public class MineTypeService extends RxLoader<MyGoodAtMachineResponse> {

    private MyGoodAtMachineParams params;
    private ApiService repository;

    @Inject
    public MineTypeService(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(MyGoodAtMachineParams params) {
        this.params = params;
    }

    @Override
    protected Observable<MyGoodAtMachineResponse> createObservable() {
        // Passes the current params, or null if setParams was never called.
        return repository.loadMyGoodAtMachines(params);
    }
}
