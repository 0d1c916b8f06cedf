/*
 * Loader for the picture code request: setPicCodeParams stores a GetPicCodeParams, and
 * createObservable forwards it to ApiService.getPicCode to get a PicCodeResponse stream.
 */
package com.melnotia.emagic.yxbang.modules.login.usecase;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.GetPicCodeParams;
import com.melnotia.emagic.yxbang.data.entities.response.PicCodeResponse;

import javax.inject.Inject;

import rx.Observable;

/**
 * Use case.
 */
public class PicCodeUseCase extends RxLoader<PicCodeResponse> {

    /**
     * Holds the value between setPicCodeParams and createObservable; it stays null until the
     * setter is called.
     */
    private GetPicCodeParams picCodeParams;
    private ApiService dataSource;

    public void setPicCodeParams(GetPicCodeParams picCodeParams) {
        this.picCodeParams = picCodeParams;
    }

    @Inject
    public PicCodeUseCase(ApiService dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Reads the field at call time, so the most recently set parameters are the ones sent.
     */
    @Override
    protected Observable<PicCodeResponse> createObservable() {
        return dataSource.getPicCode(picCodeParams);
    }
}
