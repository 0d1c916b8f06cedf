/*
 * View contract for receipt addresses. It delivers the address list and the default address as
 * MyReceiptAddressResp, reports delete and set-default results as Empty, and signals an empty
 * list.
 */
package com.melnotia.emagic.yxbang.modules.setting.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.MyReceiptAddressResp;

public interface ReceiptAddressView extends PullRefreshView{
    void showReceiptAddress(MyReceiptAddressResp myReceiptAddressResp);

    void showDeleteResult(Empty empty);

    void showSetDefaultResult(Empty empty);

    void showDefaultAddress(MyReceiptAddressResp reg);

    void onAddressListEmpty();
}
