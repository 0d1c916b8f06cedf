/*
 * RxLoader whose Observable calls ApiService.operateWorkUser with the WorkUserIdParams supplied
 * through setUserIdParams and emits Empty.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkUserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class WorkUserUseCase extends RxLoader<Empty> {
    private WorkUserIdParams userIdParams;

    public void setUserIdParams(WorkUserIdParams userIdParams) {
        this.userIdParams = userIdParams;
    }

    private ApiService repository;

    @Inject
    public WorkUserUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> createObservable() {
        // The params field is read only here, so it has to be set before each Observable is
        // created.
        return repository.operateWorkUser(userIdParams);
    }
}
