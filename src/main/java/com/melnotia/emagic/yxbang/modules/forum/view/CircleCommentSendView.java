/*
 * Hands the view the CircleCommentSendResp of a comment send, alongside the callbacks inherited
 * from PullRefreshView.
 */
package com.melnotia.emagic.yxbang.modules.forum.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.CircleCommentSendResp;

/**
 * 朋友圈评论发表界面接口
 */
public interface CircleCommentSendView extends PullRefreshView {

    void showCommentSent(CircleCommentSendResp commentSendResp);
}
