package com.melnotia.emagic.yxbang.modules.forum.view;

import com.melnotia.emagic.common.mvp.view.ListDataView;
import com.melnotia.emagic.yxbang.data.entities.response.CircleCommentListResp;
import com.melnotia.emagic.yxbang.data.entities.response.CircleDetailResponse;

/**
 * 朋友圈详情界面接口
 */
public interface CircleDetailView extends ListDataView<CircleCommentListResp> {

    /**
     * Shows the post itself; its comment list arrives through ListDataView<CircleCommentListResp>.
     */
    void showCircleDetail(CircleDetailResponse detailResponse);

    void showComments(CircleCommentListResp response);

    void showRefreshedComments(CircleCommentListResp response);

    void showMoreComments(CircleCommentListResp response);

    /**
     * The list presenter reports the first page through showData, a refresh through
     * showRefreshedData and a next page through showMoreData; they reach the comment callbacks
     * above.
     */
    @Override
    default void showData(CircleCommentListResp data) {
        showComments(data);
    }

    @Override
    default void showRefreshedData(CircleCommentListResp data) {
        showRefreshedComments(data);
    }

    @Override
    default void showMoreData(CircleCommentListResp data) {
        showMoreComments(data);
    }
}
