/*
 * RxLoader whose Observable calls ApiService.closeWork with the WorkCloseParams set beforehand and
 * emits Empty. The use case holds no other state.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkCloseParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class WorkCloseUseCase extends RxLoader<Empty> {
    private WorkCloseParams closeParams;

    public void setCloseParams(WorkCloseParams closeParams) {
        this.closeParams = closeParams;
    }

    private ApiService repository;

    @Inject
    public WorkCloseUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // closeParams is read when the Observable is made, so setCloseParams must come before
        // that; changing it later affects only the next Observable.
        return repository.closeWork(closeParams);
    }
}
