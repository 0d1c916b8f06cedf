/*
 * Loads a WaitPutForwardResponse by handing the stored GetWaitForwardParams to
 * ApiService.getWaitForward, on top of PagedLoader.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.GetWaitForwardParams;
import com.melnotia.emagic.yxbang.data.entities.response.WaitPutForwardResponse;

import javax.inject.Inject;

import rx.Observable;

public class WaitForwardRequest extends PagedLoader<WaitPutForwardResponse> {

    private GetWaitForwardParams params;

    @Inject
    public WaitForwardRequest(ApiService repository) {
        super();
        this.repository = repository;
    }

    /**
     * Set this before createObservable runs; that method reads the field directly, and the
     * repository stays fixed from the constructor.
     */
    public void setParams(GetWaitForwardParams params) {
        this.params = params;
    }

    private ApiService repository;

    @Override
    protected Observable<WaitPutForwardResponse> createObservable() {
        // The repository's observable is returned unchanged.
        return repository.getWaitForward(params);
    }
}
