/*
 * Raw Func1 that forwards its argument to ApiService.submitFaultCheck and returns whatever that
 * call returns.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkFaultCheckParams;

import rx.functions.Func1;

final class FaultCheckFunc implements Func1 {
    private final ApiService repository;

    private FaultCheckFunc(ApiService repository) {
        this.repository = repository;
    }

    static Func1 create(ApiService repository) {
        return new FaultCheckFunc(repository);
    }

    @Override
    public Object call(Object o) {
        // The argument must be a WorkFaultCheckParams; any other type fails here with
        // ClassCastException.
        return repository.submitFaultCheck((WorkFaultCheckParams) o);
    }
}
