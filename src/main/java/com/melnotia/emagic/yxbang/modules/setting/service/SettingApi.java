/*
 * Sends one name/value pair through ApiService.fetchEmptyByPair, whose result type carries no
 * data. setUserName and setUserValue must both be called before the observable is created; either
 * one left unset is passed as null.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class SettingApi extends RxLoader<Empty> {
    private String userName;
    private String userValue;
    private ApiService repository;


    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserValue(String userValue) {
        this.userValue = userValue;
    }


    @Inject
    public SettingApi(ApiService repository) {
        this.repository = repository;
    }


    @Override
    protected Observable<Empty> createObservable() {

        // Both strings are read when the observable is built, so later setter calls affect only
        // later observables.
        return repository.fetchEmptyByPair(userName, userValue);
    }
}
