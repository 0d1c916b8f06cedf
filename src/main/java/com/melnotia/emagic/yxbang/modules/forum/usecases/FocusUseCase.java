/*
 * Sends a focus request for a user through RxLoader, emitting Empty. The caller sets FocusParams,
 * and createObservable passes them to ApiService.focusUser.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.FocusParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class FocusUseCase extends RxLoader<Empty>{
    private FocusParams params;
    private ApiService repository;

    @Inject
    public FocusUseCase(ApiService repository){
        this.repository = repository;
    }

    public void setParams(FocusParams params) {
        this.params = params;
    }

    /**
     * The params are read when this runs, so setParams must be called first.
     */
    @Override
    protected Observable<Empty> createObservable() {
        return repository.focusUser(params);
    }
}
