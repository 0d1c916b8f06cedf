/*
 * Receives circle list data through the ResultDataView contract, plus a separate callback for
 * actions that return no data, delivered as Empty.
 */
package com.melnotia.emagic.yxbang.modules.mine.view;

import com.melnotia.emagic.common.mvp.view.ResultDataView;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

public interface CircleListView extends ResultDataView<CircleListResponse> {
    void showResult(Empty empty);
}
