/*
 * Pages through WorkSupportHandleListResp via the base page presenter, and also runs three one-off
 * requests (closing the work item, fetching a video token and sending a support message), each
 * reporting to the WorkSupportListView. createLoader writes the requested page number and page
 * size as strings into the stored params before giving the list use case to the base class, so
 * setHandleListParams must run before the first page load. The one-off requests bind a
 * LoadingViewSubscriber to the view, so attachView must run before them. onDestroy unsubscribes
 * all four use cases.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.AbstractPagePresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.GetVideoTokenParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkCloseParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSupportHandleListParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSupportMsgParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.GetVideoTokenResp;
import com.melnotia.emagic.yxbang.data.entities.response.WorkSupportHandleListResp;
import com.melnotia.emagic.yxbang.modules.worklist.actions.GetVideoTokenUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.SupportHandleListUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.SupportMsgUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkCloseUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkSupportListView;

import javax.inject.Inject;

public class WorkSupportPresenter extends AbstractPagePresenter<WorkSupportHandleListResp> {

    /**
     * This one object is changed on every page load, so the caller's params instance ends up
     * holding the last page number and size requested.
     */
    private WorkSupportHandleListParams params;

    public void setHandleListParams(WorkSupportHandleListParams params) {
        this.params = params;
    }

    private SupportHandleListUseCase handleListUseCase;
    private WorkCloseUseCase closeUseCase;
    private GetVideoTokenUseCase videoTokenUseCase;
    private SupportMsgUseCase supportMsgUseCase;

    private WorkSupportListView view;

    @Inject
    public WorkSupportPresenter(SupportHandleListUseCase handleListUseCase,
                                WorkCloseUseCase workCloseUseCase,
                                GetVideoTokenUseCase getVideoTokenUseCase, SupportMsgUseCase supportMsgUseCase) {
        this.handleListUseCase = handleListUseCase;
        this.closeUseCase = workCloseUseCase;
        this.videoTokenUseCase = getVideoTokenUseCase;
        this.supportMsgUseCase = supportMsgUseCase;
    }

    @Override
    protected RxLoader<WorkSupportHandleListResp> createLoader(int pageNo, int num) {
        // Example: pageNo 2 and num 20 store "2" and "20"; if params was never set, this line
        // throws NullPointerException.
        params.setPageNo(String.valueOf(pageNo));
        params.setNum(String.valueOf(num));
        handleListUseCase.setParams(params);
        return handleListUseCase;
    }

    /**
     * The parameter hides the params field of the same name; only the close params reach the close
     * use case, and the list params are left unchanged.
     */
    public void closeWork(WorkCloseParams params) {
        closeUseCase.setCloseParams(params);
        closeUseCase.execute(new LoadingViewSubscriber(view) {
            @Override public void onNext(Object o) {
                // Each result is cast to Empty, so any other emitted type throws
                // ClassCastException.
                deliverCloseResult((Empty) o);
            }

            public void deliverCloseResult(Empty result) {
                // The LoadingViewSubscriber's own onNext runs before the view's success callback.
                super.onNext(result);
                WorkSupportPresenter.this.view.onCloseSuccess(result);
            }
        });
    }

    public void requestVideoToken(GetVideoTokenParams videoTokenParams) {
        videoTokenUseCase.setParams(videoTokenParams);
        videoTokenUseCase.execute(new LoadingViewSubscriber(view) {
            @Override public void onNext(Object o) {
                // The response is cast to GetVideoTokenResp before it reaches the view.
                deliverVideoToken((GetVideoTokenResp) o);
            }

            public void deliverVideoToken(GetVideoTokenResp result) {
                super.onNext(result);
                WorkSupportPresenter.this.view.onVideoTokenReceived(result);
            }
        });
    }

    public void sendSupportMsg(WorkSupportMsgParams msgParams) {
        supportMsgUseCase.setParams(msgParams);
        supportMsgUseCase.execute(new LoadingViewSubscriber(view) {

            @Override public void onNext(Object o) {
                deliverSupportMsgResult((Empty) o);
            }

            public void deliverSupportMsgResult(Empty result) {
                super.onNext(result);
                // Success of a support message is reported through onLaunchSuccess, with the Empty
                // result passed along.
                WorkSupportPresenter.this.view.onLaunchSuccess(result);
            }
        });
    }

    @Override public void onResume() {

    }

    @Override public void onPause() {

    }

    @Override public void onDestroy() {
        handleListUseCase.unsubscribe();
        closeUseCase.unsubscribe();
        videoTokenUseCase.unsubscribe();
        supportMsgUseCase.unsubscribe();
    }

    @Override public void attachView(ContextProvider contextProvider) {
        super.attachView(contextProvider);
        // super.attachView runs first so the base page presenter also gets the provider; the cast
        // throws ClassCastException if it is not a WorkSupportListView.
        view = (WorkSupportListView) contextProvider;
    }
}
