/*
 * RxLoader whose Observable sends a WorkSendBackAccParams to ApiService.sendBackWorkAcc and emits
 * Empty. setSendBackAccParams has to be called first.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSendBackAccParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class SendBackAccUseCase extends RxLoader<Empty> {
    private WorkSendBackAccParams sendBackAccParams;

    public void setSendBackAccParams(WorkSendBackAccParams sendBackAccParams) {
        this.sendBackAccParams = sendBackAccParams;
    }

    private ApiService repository;

    @Inject
    public SendBackAccUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // Built from the field's value at this call, so reusing the instance with new params needs
        // the setter called again before the next creation.
        return repository.sendBackWorkAcc(sendBackAccParams);
    }
}
