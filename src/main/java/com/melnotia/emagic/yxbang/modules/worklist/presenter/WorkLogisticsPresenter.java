/*
 * Combines two requests: a paged list of ActionAccessoBackResp fed to the base list presenter, and
 * a one-off logistics lookup by express number whose WorkWuliuListResp goes to the
 * AccessoryBackView. On the list side, setActionDetailParams stores params that fetchPage copies
 * into the same use case each time a loader is requested, and the page arguments are ignored.
 * trackExpress builds new params on each call and needs attachView to have run first, because the
 * view is passed to the subscriber and used again in its callback. onDestroy unsubscribes both use
 * cases.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.WorkActionDetailParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkWuliuListParams;
import com.melnotia.emagic.yxbang.data.entities.response.ActionAccessoBackResp;
import com.melnotia.emagic.yxbang.data.entities.response.WorkWuliuListResp;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionAccessoBackUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WuliuListUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.view.AccessoryBackView;

import javax.inject.Inject;

public class WorkLogisticsPresenter extends AbstractListPresenter<ActionAccessoBackResp> {
    @Override protected RxLoader createLoader(int page, int pageSize) {
        return fetchPage(page, pageSize);
    }

    public void setActionDetailParams(WorkActionDetailParams actionDetailParams) {
        this.actionDetailParams = actionDetailParams;
    }

    private ActionAccessoBackUseCase actionDetailUseCase;
    private WuliuListUseCase wuliuListUseCase;
    private WorkActionDetailParams actionDetailParams;
    private AccessoryBackView view;

    @Inject
    public WorkLogisticsPresenter(ActionAccessoBackUseCase actionAccessoBackUseCase,
                                  WuliuListUseCase wuliuListUseCase) {
        this.actionDetailUseCase = actionAccessoBackUseCase;
        this.wuliuListUseCase = wuliuListUseCase;
    }

    /**
     * Returns the same use case object every time; the params it carries are those set by the
     * latest setActionDetailParams call, or null if none.
     */
    protected PagedLoader<ActionAccessoBackResp> fetchPage(int pageNo, int num) {
        actionDetailUseCase.setActionParams(actionDetailParams);
        return actionDetailUseCase;
    }

    @Override public void onResume() {

    }

    @Override public void onPause() {

    }

    @Override public void onDestroy() {
        actionDetailUseCase.unsubscribe();
        wuliuListUseCase.unsubscribe();
    }

    @Override public void attachView(ContextProvider contextProvider) {
        super.attachView(contextProvider);
        // The cast throws ClassCastException if the provider is not an AccessoryBackView.
        view = (AccessoryBackView) contextProvider;
    }

    public void trackExpress(String expressNo) {
        // New params on each call, so only expressNo is set and no field from an earlier lookup's
        // params object remains.
        WorkWuliuListParams wuliuListParams = new WorkWuliuListParams();
        wuliuListParams.setExpressNo(expressNo);
        wuliuListUseCase.setWuliuListParams(wuliuListParams);
        wuliuListUseCase.execute(new ErrorViewSubscriber(view){

            @Override public void onNext(Object o) {
                // The response is cast to WorkWuliuListResp; any other type throws
                // ClassCastException.
                deliverResult((WorkWuliuListResp) o);
            }

            public void deliverResult(WorkWuliuListResp result){
                // The ErrorViewSubscriber's own onNext handling runs before the view receives the
                // logistics result.
                super.onNext(result);
                WorkLogisticsPresenter.this.view.onLogisticsReceived(result);
            }
        });
    }
}
