/*
 * View contract that adds a single onDone completion callback to PullRefreshView.
 */
package com.melnotia.emagic.yxbang.modules.setting.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;

public interface ActionView extends PullRefreshView {
    void onDone();
}
