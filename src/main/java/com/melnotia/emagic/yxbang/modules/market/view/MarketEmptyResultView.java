/*
 * A PullRefreshView that also receives an Empty response through showEmptyResult.
 */
package com.melnotia.emagic.yxbang.modules.market.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

/**
 * Desction:市场 empty
 */
public interface MarketEmptyResultView extends PullRefreshView {
    void showEmptyResult(Empty emptyResult);
}
