/*
 * Raw Func1 that WorkPostCompleteUseCase passes to flatMap, turning the finished
 * WorkPostCompleteParams into the ApiService.completeWorkPost request.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkPostCompleteParams;

import rx.functions.Func1;

final class PostCompleteFunc implements Func1 {
    private final ApiService repository;

    private PostCompleteFunc(ApiService repository) {
        this.repository = repository;
    }

    static Func1 create(ApiService repository) {
        return new PostCompleteFunc(repository);
    }

    @Override
    public Object call(Object o) {
        // The cast fails with ClassCastException for anything but WorkPostCompleteParams.
        return repository.completeWorkPost((WorkPostCompleteParams) o);
    }
}
