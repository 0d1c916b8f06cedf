/*
 * RxLoader whose Observable submits a WorkFeedBackParams through ApiService.submitWorkFeedBack and
 * emits Empty. The params come from the setter, which has to be called first.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkFeedBackParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class FeedBackUseCase extends RxLoader<Empty> {
    private WorkFeedBackParams feedBackParams;

    public void setFeedBackParams(WorkFeedBackParams feedBackParams) {
        this.feedBackParams = feedBackParams;
    }

    private ApiService repository;

    @Inject
    public FeedBackUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // Reads the field at call time, so setFeedBackParams must run before the Observable is
        // created; a later call only affects the next one.
        return repository.submitWorkFeedBack(feedBackParams);
    }
}
