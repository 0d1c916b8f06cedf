/*
 * Fetches a user's range as an RxLoader: setParams stores UserIdParams, and createObservable
 * passes them to ApiService.loadUserRange.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.UserRangeResponse;

import javax.inject.Inject;

import rx.Observable;

public class GetUserRangeUseCase extends RxLoader<UserRangeResponse> {
    private UserIdParams params;

    private ApiService repository;

    public void setParams(UserIdParams params) {
        this.params = params;
    }

    @Inject
    public GetUserRangeUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<UserRangeResponse> createObservable() {
        // The observable comes from params as they stand here, null if never set; a later
        // setParams does not change it.
        return repository.loadUserRange(params);
    }
}
