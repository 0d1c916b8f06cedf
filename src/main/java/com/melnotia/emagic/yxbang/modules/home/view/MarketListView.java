/*
 * Callbacks for the market list screen, split into first load, refresh and load-more results, with
 * separate error methods for a failed first load and a failed load-more.
 */
package com.melnotia.emagic.yxbang.modules.home.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;

/**
 * E职场的View
 */
public interface MarketListView extends LoadingErrorView {
    void showRefreshedMarketList(MarketListResponse response);

    void showMoreMarketList(MarketListResponse response);

    void showMoreMarketError(String errorMsg);

    void showMarketList(MarketListResponse response);

    void showMarketError(String errorMsg);
}
