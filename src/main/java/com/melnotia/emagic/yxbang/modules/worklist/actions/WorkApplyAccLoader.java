/*
 * Sends the stored WorkApplyAccParams through ApiService.applyWorkAcc as an RxLoader whose result
 * type is Empty.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkApplyAccParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class WorkApplyAccLoader extends RxLoader<Empty>{

    private ApiService repository;
    private WorkApplyAccParams params;

    public void setParams(WorkApplyAccParams params) {
        this.params = params;
    }

    @Inject
    public WorkApplyAccLoader(ApiService repository) {
        this.repository = repository;
    }

    /**
     * Reads params at call time, so setParams must run first; otherwise null is passed to
     * applyWorkAcc.
     */
    @Override
    protected Observable<Empty> createObservable() {
        return repository.applyWorkAcc(params);
    }

}
