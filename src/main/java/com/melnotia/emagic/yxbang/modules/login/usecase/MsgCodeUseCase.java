/*
 * Loader that requests a message code: the stored GetMsgCodeParams go to ApiService.getMsgCode,
 * and the resulting stream has Empty as its element type.
 */
package com.melnotia.emagic.yxbang.modules.login.usecase;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.GetMsgCodeParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class MsgCodeUseCase extends RxLoader<Empty> {

    private GetMsgCodeParams msgCodeParams;
    private ApiService dataSource;

    public void setMsgCodeParams(GetMsgCodeParams msgCodeParams) {
        this.msgCodeParams = msgCodeParams;
    }

    @Inject
    public MsgCodeUseCase(ApiService dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Uses whatever msgCodeParams holds at call time, so setMsgCodeParams must be called first.
     */
    @Override
    protected Observable<Empty> createObservable() {
        return dataSource.getMsgCode(msgCodeParams);
    }
}
