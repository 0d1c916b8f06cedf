package com.melnotia.emagic.yxbang.modules.forum.view;

import com.melnotia.emagic.yxbang.data.entities.response.CircleTabResponse;

/**
 * 加载tab数据接口
 */
public interface CircleTabView extends CirclePayView {

    /**
     * Implementers also inherit every pay, minus and reward callback from CirclePayView.
     */
    void showTabs(CircleTabResponse tabResponse);
}
