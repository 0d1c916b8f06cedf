/*
 * Contract that gives the view the CircleSendResponse of a post send, beside the PullRefreshView
 * callbacks.
 */
package com.melnotia.emagic.yxbang.modules.forum.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.CircleSendResponse;

/**
 * 朋友圈发表界面接口
 */
public interface CircleSendView extends PullRefreshView {

    void showSendResult(CircleSendResponse sendResult);
}
