/*
 * Loader for registration: the stored RegisterParams are sent through ApiService.register, and the
 * result arrives as a LoginRegisterResp, the same type the login loaders produce.
 */
package com.melnotia.emagic.yxbang.modules.login.usecase;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.RegisterParams;
import com.melnotia.emagic.yxbang.data.entities.response.LoginRegisterResp;

import javax.inject.Inject;

import rx.Observable;

public class RegisterUseCase extends RxLoader<LoginRegisterResp> {

    private RegisterParams registerParams;
    private ApiService dataSource;

    public void setRegisterParams(RegisterParams registerParams) {
        this.registerParams = registerParams;
    }

    @Inject
    public RegisterUseCase(ApiService dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * setRegisterParams must run first, because the field is read when this is called and null is
     * passed if it was never set.
     */
    @Override
    protected Observable<LoginRegisterResp> createObservable() {
        return dataSource.register(registerParams);
    }
}
