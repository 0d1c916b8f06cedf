/*
 * Sends a user-profile change: setParams stores the request and createObservable passes it to
 * ApiService.modifyUserInfo, whose result type carries no data. setParams must come before the
 * observable is built.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.ModifyUserInfoParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class ModifyUserInfoApi extends RxLoader<Empty> {

    private ModifyUserInfoParams params;
    private ApiService repository;

    @Inject
    public ModifyUserInfoApi(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(ModifyUserInfoParams params) {
        this.params = params;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // Reads params at call time; a later setParams affects only observables created
        // afterwards.
        return repository.modifyUserInfo(params);
    }
}
