/*
 * Loads dealt works as a PagedLoader of WorkDealtListResp, forwarding the stored
 * WorkDealtListParams to ApiService.loadDealtWorks.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkDealtListParams;
import com.melnotia.emagic.yxbang.data.entities.response.WorkDealtListResp;

import javax.inject.Inject;

import rx.Observable;

public class WorkDealtListLoader extends PagedLoader<WorkDealtListResp> {

    private ApiService repository;
    private WorkDealtListParams params;

    public void setParams(WorkDealtListParams params) {
        this.params = params;
    }

    @Inject
    public WorkDealtListLoader(ApiService repository) {
        this.repository = repository;
    }

    /**
     * Uses whatever params holds when called, so setParams must come first or loadDealtWorks
     * receives null.
     */
    @Override
    protected Observable<WorkDealtListResp> createObservable() {
        return repository.loadDealtWorks(params);
    }
}
