/*
 * Checks the app version as an RxLoader: a caller puts CheckVersionParams in with setParams, then
 * createObservable hands them to ApiService.checkVersion.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.CheckVersionParams;
import com.melnotia.emagic.yxbang.data.entities.response.VersionResp;

import javax.inject.Inject;

import rx.Observable;

public class CheckVersionUseCase extends RxLoader<VersionResp> {

    private CheckVersionParams params;

    private ApiService repository;

    public void setParams(CheckVersionParams params) {
        this.params = params;
    }

    @Inject
    public CheckVersionUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<VersionResp> createObservable() {
        // Params are captured when this runs, so setParams has to come first; with none set, null
        // goes to the repository call.
        return repository.checkVersion(params);
    }
}
