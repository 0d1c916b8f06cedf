/*
 * Order list screen contract: pages of MyAllOrderResponse come through ResultDataView. Each order
 * action has its own callback and its own response type, covering cancel, showWuliu, confirm
 * receipt and express return, while results that carry no data arrive as Empty.
 */
package com.melnotia.emagic.yxbang.modules.mine.view;

import com.melnotia.emagic.common.mvp.view.ResultDataView;
import com.melnotia.emagic.yxbang.data.entities.response.CancelResponse;
import com.melnotia.emagic.yxbang.data.entities.response.ConfirmReceiveResponse;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.ExpressReturnResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyAllOrderResponse;
import com.melnotia.emagic.yxbang.data.entities.response.WorkWuliuListResp;

public interface OrderListView extends ResultDataView<MyAllOrderResponse> {
    void showCancel(CancelResponse response);

    void showWuliu(WorkWuliuListResp response);

    void showConfirmReceive(ConfirmReceiveResponse response);

    void showResult(Empty empty);

    void showExpressReturn(ExpressReturnResponse response);
}
