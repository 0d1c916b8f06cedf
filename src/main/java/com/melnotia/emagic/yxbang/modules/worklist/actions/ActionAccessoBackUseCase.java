/*
 * Paged loader whose Observable fetches an ActionAccessoBackResp from
 * ApiService.loadActionAccessoBack, using the WorkActionDetailParams held in a field.
 * setActionParams has to run before createObservable reads that field.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkActionDetailParams;
import com.melnotia.emagic.yxbang.data.entities.response.ActionAccessoBackResp;

import javax.inject.Inject;

import rx.Observable;

public class ActionAccessoBackUseCase extends PagedLoader<ActionAccessoBackResp> {

    /**
     * Read on each createObservable call, so a later setter call changes only the next request.
     */
    private WorkActionDetailParams actionParams;

    public void setActionParams(WorkActionDetailParams actionParams) {
        this.actionParams = actionParams;
    }

    private ApiService repository;

    @Inject
    public ActionAccessoBackUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<ActionAccessoBackResp> createObservable() {
        return repository.loadActionAccessoBack(actionParams);
    }
}
