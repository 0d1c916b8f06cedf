/*
 * Loads a circle's comment list through the PagedLoader base. A caller first sets
 * CircleCommentParams, and then the createObservable override hands those params to
 * ApiService.loadCircleComments.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.CircleCommentParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleCommentListResp;

import javax.inject.Inject;

import rx.Observable;

public class CircleCommentListUseCase extends PagedLoader<CircleCommentListResp>{

    private CircleCommentParams params;
    private ApiService repository;

    @Inject
    public CircleCommentListUseCase(ApiService repository){
        this.repository = repository;
    }

    public void setParams(CircleCommentParams params) {
        this.params = params;
    }

    /**
     * The params field is read when this method runs, so setParams must come first. Replacing
     * params later only affects observables created after that.
     */
    @Override
    protected Observable<CircleCommentListResp> createObservable() {
        return repository.loadCircleComments(params);
    }
}
