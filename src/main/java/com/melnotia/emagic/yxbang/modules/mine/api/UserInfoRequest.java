/*
 * Fetches a UserInfoResponse from ApiService.loadUserInfo for the UserIdParams the caller stored,
 * as an RxLoader.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.UserInfoResponse;

import javax.inject.Inject;

import rx.Observable;

public class UserInfoRequest extends RxLoader<UserInfoResponse> {

    private UserIdParams params;

    @Inject
    public UserInfoRequest(ApiService repository) {
        super();
        this.repository = repository;
    }

    /**
     * This must precede createObservable, which forwards the field as it stands at that moment.
     */
    public void setParams(UserIdParams params) {
        this.params = params;
    }

    private ApiService repository;

    @Override
    protected Observable<UserInfoResponse> createObservable() {
        // No mapping or caching is added; the repository's observable is returned as it is.
        return repository.loadUserInfo(params);
    }
}
