package com.melnotia.emagic.yxbang.modules.worklist.view;

import com.melnotia.emagic.common.mvp.view.ListDataView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.WorkDealtListResp;

/**
 * Pages of orders open for grabbing. showLoading and hideLoading wrap a grab request, whose reply
 * goes to onOperationSuccess.
 */
public interface ReceiptListView extends ListDataView<WorkDealtListResp> {
    void showLoading();

    void hideLoading();

    void onOperationSuccess(Empty empty);
}
