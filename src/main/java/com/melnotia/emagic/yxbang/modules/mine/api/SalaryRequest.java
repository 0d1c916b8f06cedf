/*
 * Loads a SalaryResponse by passing the stored SalaryParams to ApiService.loadSalary, built on
 * PagedLoader rather than RxLoader.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.SalaryParams;
import com.melnotia.emagic.yxbang.data.entities.response.SalaryResponse;

import javax.inject.Inject;

import rx.Observable;

public class SalaryRequest extends PagedLoader<SalaryResponse> {

    private SalaryParams params;

    /**
     * createObservable reads this field directly, so it has to be set before that method runs, or
     * null is sent.
     */
    public void setParams(SalaryParams params) {
        this.params = params;
    }

    @Inject
    public SalaryRequest(ApiService repository) {
        super();
        this.repository = repository;
    }

    private ApiService repository;

    @Override
    protected Observable<SalaryResponse> createObservable() {
        return repository.loadSalary(params);
    }
}
