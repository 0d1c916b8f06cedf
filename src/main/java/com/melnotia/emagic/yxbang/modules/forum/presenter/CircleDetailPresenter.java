/*
 * Drives a circle's detail screen: one request for the circle itself and a paged list of its
 * comments. setUserId and setCircleId store the ids that loadCircleDetail and createLoader read at
 * call time, so they must be set first or null ids go into the params. loadCircleDetail subscribes
 * with an error-view subscriber that forwards the response to showCircleDetail. createLoader,
 * overridden from the list base class, returns the same comment use case each time after setting
 * new page params on it.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.CircleCommentParams;
import com.melnotia.emagic.yxbang.data.entities.request.CircleDetailParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleCommentListResp;
import com.melnotia.emagic.yxbang.data.entities.response.CircleDetailResponse;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleCommentListUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleDetailUseCase;
import com.melnotia.emagic.yxbang.modules.forum.view.CircleDetailView;

import javax.inject.Inject;

/**
 * 圈子详情
 */
public class CircleDetailPresenter extends AbstractListPresenter<CircleCommentListResp> {

    @Inject
    public CircleDetailPresenter(CircleDetailUseCase detailApi, CircleCommentListUseCase commentListApi) {
        this.detailApi = detailApi;
        this.commentListApi = commentListApi;
    }

    private CircleDetailUseCase detailApi;
    private CircleCommentListUseCase commentListApi;

    private String userId;
    private String circleId;

    private CircleDetailView view;


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    @Override
    public void attachView(ContextProvider view) {
        super.attachView(view);
        // super.attachView runs first so the list base also receives the view; the cast then fails
        // unless the view is a CircleDetailView.
        this.view = (CircleDetailView) view;

    }

    public void loadCircleDetail() {
        CircleDetailParams params = new CircleDetailParams();
        params.setCircleId(circleId);
        params.setUserId(userId);

        detailApi.setParams(params);
        detailApi.subscribe(new ErrorViewSubscriber<CircleDetailResponse>(view) {
            @Override
            public void onNext(CircleDetailResponse response) {
                super.onNext(response);
                CircleDetailPresenter.this.view.showCircleDetail(response);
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
    public void onDestroy() {
        // Cancels both the detail request and the comment request.
        detailApi.unsubscribe();
        commentListApi.unsubscribe();
    }

    @Override
    protected RxLoader<CircleCommentListResp> createLoader(int mPageNo, int defaultPageSize) {
        // Only circleId goes into the comment params, not userId. Page values are sent as strings:
        // page 2 with size 10 gives pageNo "2" and num "10".
        CircleCommentParams commentParams = new CircleCommentParams();
        commentParams.setCircleId(circleId);
        commentParams.setPageNo(String.valueOf(mPageNo));
        commentParams.setNum(String.valueOf(defaultPageSize));
        commentListApi.setParams(commentParams);
        return commentListApi;
    }
}
