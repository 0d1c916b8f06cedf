/*
 * Callbacks for a market detail screen: comment lists arrive through the inherited ListDataView of
 * MarketCommentListResp, and showDetail delivers the detail response.
 */
package com.melnotia.emagic.yxbang.modules.market.view;

import com.melnotia.emagic.common.mvp.view.ListDataView;
import com.melnotia.emagic.yxbang.data.entities.response.MarketCommentListResp;
import com.melnotia.emagic.yxbang.data.entities.response.MarketDetailResponse;

/**
 * Desction:市场
 */
public interface MarketDetailView extends ListDataView<MarketCommentListResp> {
    void showDetail(MarketDetailResponse marketQueryResponse);
}
