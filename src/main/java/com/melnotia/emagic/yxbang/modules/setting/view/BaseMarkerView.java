/*
 * Marker view type that adds no methods beyond those of PullRefreshView.
 */
package com.melnotia.emagic.yxbang.modules.setting.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;

public interface BaseMarkerView extends PullRefreshView {
}
