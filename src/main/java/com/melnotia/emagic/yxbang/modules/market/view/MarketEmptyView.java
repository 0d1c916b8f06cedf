/*
 * A PullRefreshView that also receives an Empty response through showEmpty.
 */
package com.melnotia.emagic.yxbang.modules.market.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

/**
 * Desction:市场Empty
 */
public interface MarketEmptyView extends PullRefreshView {
    void showEmpty(Empty empty);
}
