/*
 * Supplies AbstractListPresenter with a loader for one user's points records, page by page.
 * createLoader replaces the params on the single injected PointUseCase and returns that same
 * object. setUserId must therefore run before the first page is requested. onDestroy cancels the
 * use case.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.entities.request.PointParams;
import com.melnotia.emagic.yxbang.data.entities.response.PointResponse;
import com.melnotia.emagic.yxbang.modules.mine.api.PointUseCase;

import javax.inject.Inject;

public class PointsPresenter extends AbstractListPresenter<PointResponse> {
    private PointUseCase pointsService;
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Inject
    public PointsPresenter(PointUseCase pointsService) {
        this.pointsService = pointsService;
    }

    @Override
    protected RxLoader<PointResponse> createLoader(int page, int pageSize) {
        PointParams params = new PointParams();
        params.setUserId(userId);
        params.setPageNo(String.valueOf(page));
        params.setNum(String.valueOf(pageSize));
        pointsService.setParams(params);
        return pointsService;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        pointsService.unsubscribe();
    }
}
