/*
 * Loader that checks an account's verification code and picks the API call by scene: the
 * password-retrieval scene uses the two-argument sendPairRequest, and every other scene uses the
 * three-argument sendTripleRequest. Set the account, code and scene before running it.
 */
package com.melnotia.emagic.yxbang.modules.login.usecase;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.config.AppConstants;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class VerifyCodeUseCase extends RxLoader<Empty> {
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
    public VerifyCodeUseCase(ApiService dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * setScene must run first, because scene.equals throws NullPointerException on a null scene.
     * The comparison is exact and case-sensitive, so a scene that differs only in case goes to
     * sendTripleRequest.
     */
    @Override
    protected Observable<Empty> createObservable() {
        if (scene.equals(AppConstants.AuthAction.retrievePwd.value)) {
            return dataSource.sendPairRequest(account,verifyCode);
        }else {
            return dataSource.sendTripleRequest(account,verifyCode,scene);
        }
    }
}
