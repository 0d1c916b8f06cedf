/*
 * Shows one user's circles as a paged list and lets the user take a circle down.
 * AbstractPagePresenter pages the list by calling createLoader for each page. The take-down goes
 * through a separate request, and its single result is sent to the view. Both requests read the
 * stored userId, so setUserId should run before any load or submit. attachView must run before
 * submitCircleDown, because the subscriber is handed the stored view; onDestroy cancels both
 * requests.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.common.presenter.AbstractPagePresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.yxbang.data.entities.request.CircleDownParams;
import com.melnotia.emagic.yxbang.data.entities.request.MySendCircleParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.mine.api.CircleDownRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.CircleListUseCase;
import com.melnotia.emagic.yxbang.modules.mine.view.CircleListView;

import javax.inject.Inject;

public class CircleDownPresenter extends AbstractPagePresenter<CircleListResponse> {
    private CircleListUseCase circleListService;
    private CircleListView view;
    private String userId;
    private CircleDownRequest circleDownService;


    @Inject

    public CircleDownPresenter(CircleListUseCase circleListService, CircleDownRequest circleDownService) {
        this.circleListService = circleListService;
        this.circleDownService = circleDownService;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Builds fresh params from the stored userId and the given circleId, replaces the request's
     * params and subscribes a new LoadingViewSubscriber; the result is cast to Empty, so any other
     * result type throws ClassCastException.
     */
    public void submitCircleDown(String circleId) {
        CircleDownParams params = new CircleDownParams();
        params.setUserId(userId);
        params.setCircleId(circleId);
        circleDownService.setParams(params);
        circleDownService.subscribe2(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object result) {
                onEmptyResult((Empty) result);
            }

            // The base onNext runs before view.showResult, so the base subscriber's handling
            // always comes before the view update.
            public void onEmptyResult(Empty result) {
                super.onNext(result);
                view.showResult(result);
            }
        });
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void attachView(ContextProvider view) {
        super.attachView(view);
        this.view = (CircleListView) view;
    }

    @Override
    public void onDestroy() {
        circleListService.unsubscribe();
        circleDownService.unsubscribe();
    }

    @Override
    protected RxLoader<CircleListResponse> createLoader(int page, int pageSize) {
        MySendCircleParams params = new MySendCircleParams();
        params.setUserId(userId);
        params.setPageNo(String.valueOf(page));
        params.setNum(String.valueOf(pageSize));
        circleListService.setParams(params);
        return circleListService;
    }

}
