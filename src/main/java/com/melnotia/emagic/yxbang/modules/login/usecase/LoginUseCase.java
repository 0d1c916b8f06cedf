/*
 * Loader for the standard login: setLoginParams stores the request body, and createObservable
 * passes it to ApiService.login to produce the LoginRegisterResp stream.
 */
package com.melnotia.emagic.yxbang.modules.login.usecase;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.LoginParams;
import com.melnotia.emagic.yxbang.data.entities.response.LoginRegisterResp;

import javax.inject.Inject;

import rx.Observable;

public class LoginUseCase extends RxLoader<LoginRegisterResp> {

    private LoginParams loginParams;
    private ApiService dataSource;

    public void setLoginParams(LoginParams loginParams) {
        this.loginParams = loginParams;
    }

    @Inject
    public LoginUseCase(ApiService dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Parameters must be set before this runs; otherwise null is handed to login.
     */
    @Override
    protected Observable<LoginRegisterResp> createObservable() {
        return dataSource.login(loginParams);
    }
}
