/*
 * Posts a talk entry as an RxLoader, forwarding the InputTalkParams from setParams to
 * ApiService.inputTalk when createObservable runs.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.InputTalkParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class SendTalkTask extends RxLoader<Empty> {
    private ApiService dataSource;
    private InputTalkParams params;

    @Inject
    public SendTalkTask(ApiService dataSource) {
        this.dataSource = dataSource;
    }

    public void setParams(InputTalkParams params) {
        this.params = params;
    }

    /**
     * Reads params at this call, so setParams must come first. Without a new setParams, a repeat
     * call passes the same params again.
     */
    @Override
    protected Observable<Empty> createObservable() {
        return dataSource.inputTalk(params);
    }
}
