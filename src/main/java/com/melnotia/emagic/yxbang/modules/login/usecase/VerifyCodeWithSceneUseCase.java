/*
 * Loader that submits the account, verification code and scene together through
 * ApiService.submitTriple for every scene, with no branching, and yields a stream typed Empty.
 */
package com.melnotia.emagic.yxbang.modules.login.usecase;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class VerifyCodeWithSceneUseCase extends RxLoader<Empty> {

    private String account;
    private String verifyCode;
    private String scene;
    private ApiService dataSource;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    @Inject
    public VerifyCodeWithSceneUseCase(ApiService dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * All three values are read at call time; any setter that was not called leaves null in its
     * place.
     */
    @Override
    protected Observable<Empty> createObservable() {
        return dataSource.submitTriple(account, verifyCode, scene);
    }
}
