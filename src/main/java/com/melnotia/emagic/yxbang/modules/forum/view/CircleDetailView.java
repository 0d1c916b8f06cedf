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
}
