/*
 * Screen contract with two parallel tracks, markets and circles. Each track's response type is
 * delivered to three callbacks, for the list, the count and the status. Loading and error display
 * come from LoadingErrorView.
 */
package com.melnotia.emagic.yxbang.modules.mine.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyCollectorCircleResponse;

public interface MarketView extends LoadingErrorView {
    void showMarkets(MarketListResponse marketListResponse);

    void showCircles(MyCollectorCircleResponse circleListResponse);

    void showMarketCount(MarketListResponse marketListResponse);

    void showCircleCount(MyCollectorCircleResponse circleListResponse);

    void showMarketStatus(MarketListResponse marketListResponse);

    void showCircleStatus(MyCollectorCircleResponse circleListResponse);
}
