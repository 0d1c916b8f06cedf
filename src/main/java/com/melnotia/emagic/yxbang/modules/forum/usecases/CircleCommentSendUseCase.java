/*
 * Sends a comment on a circle as a single RxLoader request. Callers set CircleCommentSendParams,
 * then createObservable passes them to ApiService.sendCircleComment.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.CircleCommentSendParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleCommentSendResp;

import javax.inject.Inject;

import rx.Observable;

public class CircleCommentSendUseCase extends RxLoader<CircleCommentSendResp>{


    private ApiService repository;
    private CircleCommentSendParams params;

    @Inject
    public CircleCommentSendUseCase(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(CircleCommentSendParams params) {
        this.params = params;
    }

    /**
     * The params are read when this method is invoked rather than at construction, so setParams
     * has to be called beforehand for the request to carry them.
     */
    @Override
    protected Observable<CircleCommentSendResp> createObservable() {
        return repository.sendCircleComment(params);
    }
}
