/*
 * A PullRefreshView that receives four results: the pay response, the pay result, the user's money
 * and the receipt address, each through its own show method.
 */
package com.melnotia.emagic.yxbang.modules.market.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.MarketPayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MarketPayResultResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyReceiptAddressResp;

/**
 * Desction:市场支付
 */
public interface MarketPayView extends PullRefreshView{
    void showPayResult(MarketPayResultResponse response);
    void showMoney(MyMoneyResponse response);
    void showAddress(MyReceiptAddressResp myReceiptAddressResp);
    void showPay(MarketPayResponse response);
}
