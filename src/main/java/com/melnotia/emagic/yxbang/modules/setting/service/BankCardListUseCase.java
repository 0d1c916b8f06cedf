/*
 * Loads the bank card list as a PagedLoader: setParams stores BankCardListParams, and
 * createObservable turns them into the ApiService.listBankCards request.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.BankCardListParams;
import com.melnotia.emagic.yxbang.data.entities.response.BankCardListResponse;

import javax.inject.Inject;

import rx.Observable;

public class BankCardListUseCase extends PagedLoader<BankCardListResponse> {

    private ApiService repository;

    private BankCardListParams params;

    @Inject
    public BankCardListUseCase(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(BankCardListParams params) {
        this.params = params;
    }

    @Override
    protected Observable<BankCardListResponse> createObservable() {
        // Params are read here, when the observable is built, not later at subscription; unset
        // params reach the repository as null.
        return repository.listBankCards(params);
    }
}
