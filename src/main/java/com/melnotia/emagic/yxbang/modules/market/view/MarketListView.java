/*
 * A LoadingErrorView with three callbacks, each taking a MarketListResponse, for the general, hot
 * and new lists respectively.
 */
package com.melnotia.emagic.yxbang.modules.market.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;

/**
 * Desction:市场
 */
public interface MarketListView extends LoadingErrorView {
    void showList(MarketListResponse marketQueryResponse);
    void showHotList(MarketListResponse marketQueryResponse);
    void showNewList(MarketListResponse marketQueryResponse);
}
