/*
 * Saves a user's range as an RxLoader that emits Empty: setParams stores UserRangeParams, and
 * createObservable passes them to ApiService.setUserRange.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.UserRangeParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class SetUserRangeUseCase extends RxLoader<Empty> {

    private ApiService repository;

    private UserRangeParams params;

    public void setParams(UserRangeParams params) {
        this.params = params;
    }

    @Inject
    public SetUserRangeUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // Params are captured here, not at subscription; without setParams the repository gets
        // null.
        return repository.setUserRange(params);
    }
}
