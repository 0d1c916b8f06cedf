/*
 * Market list screen contract: list data arrives through ResultDataView, and results of operations
 * that carry no data arrive through showResult(Empty).
 */
package com.melnotia.emagic.yxbang.modules.mine.view;

import com.melnotia.emagic.common.mvp.view.ResultDataView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;

public interface MarketListView extends ResultDataView<MarketListResponse> {
    void showResult(Empty empty);
}
