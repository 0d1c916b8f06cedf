/*
 * Feeds paged salary records to AbstractListPresenter by filling one SalaryRequest with user id,
 * page number and page size for each page requested. setUserId should be called before the first
 * page loads; otherwise the params carry a null user id. onDestroy cancels the request.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.entities.request.SalaryParams;
import com.melnotia.emagic.yxbang.data.entities.response.SalaryResponse;
import com.melnotia.emagic.yxbang.modules.mine.api.SalaryRequest;

import javax.inject.Inject;

public class SalaryPresenter extends AbstractListPresenter<SalaryResponse> {

    private SalaryRequest model;
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Inject
    public SalaryPresenter(SalaryRequest model) {
        this.model = model;
    }

    @Override
    protected RxLoader<SalaryResponse> createLoader(int pageNo, int pageSize) {
        SalaryParams params = new SalaryParams();
        params.setUserId(userId);
        // Page values are sent as strings, so page 2 with size 20 becomes pageNo "2" and num "20".
        // The same request object is refilled and returned for every page.
        params.setPageNo(String.valueOf(pageNo));
        params.setNum(String.valueOf(pageSize));
        model.setParams(params);
        return model;
    }

    @Override
    public void onResume() {
        //no-op
    }

    @Override
    public void onPause() {
        //no-op
    }

    @Override
    public void onDestroy() {
        model.unsubscribe();
    }
}
