/*
 * Loader that sends stored login parameters through ApiService.loginAlternative and yields a
 * LoginRegisterResp; callers set the parameters first, then run it through RxLoader, which gets
 * the request from createObservable.
 */
package com.melnotia.emagic.yxbang.modules.login.usecase;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.LoginParams;
import com.melnotia.emagic.yxbang.data.entities.response.LoginRegisterResp;

import javax.inject.Inject;

import rx.Observable;

public class AutoLoginUseCase extends RxLoader<LoginRegisterResp> {
    private LoginParams loginParams;
    private ApiService dataSource;

    public LoginParams getLoginParams() {
        return loginParams;
    }

    public void setLoginParams(LoginParams loginParams) {
        this.loginParams = loginParams;
    }

    @Inject
    public AutoLoginUseCase(ApiService dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Passes whatever loginParams holds when this is called; if setLoginParams was never called,
     * null is passed.
     */
    @Override
    protected Observable<LoginRegisterResp> createObservable() {
        return dataSource.loginAlternative(loginParams);
    }
}
