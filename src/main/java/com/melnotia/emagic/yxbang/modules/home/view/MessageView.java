package com.melnotia.emagic.yxbang.modules.home.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.yxbang.data.entities.response.MessageResponse;

/**
 * 消息
 */

public interface MessageView extends LoadingErrorView {
    /**
     * 加载消息成功
     * @param response
     */
    void showMessages(MessageResponse response);

    /**
     * 刷新消息成功
     * @param response
     */
    void showRefreshedMessages(MessageResponse response);

    /**
     * 加载更多消息成功
     * @param response
     */
    void showMoreMessages(MessageResponse response);
}
