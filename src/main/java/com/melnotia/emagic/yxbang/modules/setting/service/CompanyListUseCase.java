/*
 * Loads the company list as a PagedLoader over ApiService.loadCompanyList; it takes no parameters
 * of its own.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.response.CompanyListResp;

import javax.inject.Inject;

import rx.Observable;

public class CompanyListUseCase extends PagedLoader<CompanyListResp> {

    private ApiService repository;

    @Inject
    public CompanyListUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<CompanyListResp> createObservable() {
        // No request data is passed, so every observable built here asks for the same list.
        return repository.loadCompanyList();
    }
}
