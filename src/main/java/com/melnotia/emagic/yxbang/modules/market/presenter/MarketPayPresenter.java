/*
 * Runs a purchase screen's four requests: receipt address, money balance, order submission and
 * payment-result lookup. Each request has its own task, and each result goes to a matching
 * MarketPayView method. loadReceiptAddress and loadMyMoney both use the UserIdParams object set by
 * setUserIdParams, so it must be set first. submitMarketPay and queryPayResult build fresh params
 * from their arguments. attachView must precede every call, because all four subscribers use the
 * view field, and onDestroy cancels all four tasks.
 */
package com.melnotia.emagic.yxbang.modules.market.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.MarketPayParams;
import com.melnotia.emagic.yxbang.data.entities.request.MarketPayResultParams;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketPayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MarketPayResultResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyReceiptAddressResp;
import com.melnotia.emagic.yxbang.modules.market.actions.PayResultTask;
import com.melnotia.emagic.yxbang.modules.market.actions.PayTask;
import com.melnotia.emagic.yxbang.modules.market.view.MarketPayView;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.ReceiptAddressApi;

import javax.inject.Inject;

public class MarketPayPresenter implements PresenterContract {

    private MarketPayView view;

    private PayTask payModel;

    private PayResultTask payResultModel;

    private MyMoneyUseCase moneyModel;

    private ReceiptAddressApi addressModel;

    /**
     * Shared by loadReceiptAddress and loadMyMoney. It is null until setUserIdParams is called.
     */
    private UserIdParams userIdParams;

    public void setUserIdParams(UserIdParams userIdParams) {
        this.userIdParams = userIdParams;
    }

    @Inject
    public MarketPayPresenter(PayTask payModel, PayResultTask payResultModel, MyMoneyUseCase moneyModel, ReceiptAddressApi addressModel) {
        this.payModel = payModel;
        this.payResultModel = payResultModel;
        this.moneyModel = moneyModel;
        this.addressModel = addressModel;
    }

    /**
     * Hands the stored userIdParams to the address task. The response reaches the base subscriber
     * before showAddress.
     */
    public void loadReceiptAddress() {
        addressModel.setParams(userIdParams);
        addressModel.subscribe2(new ErrorViewSubscriber<MyReceiptAddressResp>(view) {
            @Override
            public void onNext(MyReceiptAddressResp myReceiptAddressResp) {
                super.onNext(myReceiptAddressResp);
                MarketPayPresenter.this.view.showAddress(myReceiptAddressResp);
            }
        });
    }

    /**
     * Follows the same pattern as the address load, using the money task and showMoney with the
     * same userIdParams.
     */
    public void loadMyMoney() {
        moneyModel.setParams(userIdParams);
        moneyModel.subscribe2(new ErrorViewSubscriber<MyMoneyResponse>(view) {
            @Override
            public void onNext(MyMoneyResponse myMoneyResponse) {
                super.onNext(myMoneyResponse);
                MarketPayPresenter.this.view.showMoney(myMoneyResponse);
            }
        });
    }

    /**
     * All ten values are set as the strings passed, with no parsing or checks here. Price, count
     * and amount therefore reach the task exactly as given, and nothing here checks that they
     * agree with one another.
     */
    public void submitMarketPay(String userId, String marketId, String price, String count, String amount, String addressId, String linkAddress, String linkName, String linkPhone, String payType) {
        MarketPayParams params = new MarketPayParams();
        params.setUserId(userId);
        params.setMarketId(marketId);
        params.setPrice(price);
        params.setCount(count);
        params.setAmount(amount);
        params.setAddressId(addressId);
        params.setLinkAddress(linkAddress);
        params.setLinkName(linkName);
        params.setLinkPhone(linkPhone);
        params.setPayType(payType);
        payModel.setParams(params);
        // The pay response goes to the base subscriber first and then to showPay.
        payModel.subscribe2(new LoadingViewSubscriber<MarketPayResponse>(view) {
            @Override
            public void onNext(MarketPayResponse marketPayResponse) {
                super.onNext(marketPayResponse);
                MarketPayPresenter.this.view.showPay(marketPayResponse);
            }
        });
    }


    /**
     * Each call replaces the result task's params, so the next subscription queries only the
     * latest orderNo for the given userId.
     */
    public void queryPayResult(String userId, String orderNo) {
        MarketPayResultParams params = new MarketPayResultParams();
        params.setUserId(userId);
        params.setOrderNo(orderNo);
        payResultModel.setParams(params);
        payResultModel.subscribe2(new LoadingViewSubscriber<MarketPayResultResponse>(view) {
            @Override
            public void onNext(MarketPayResultResponse marketPayResultResponse) {
                super.onNext(marketPayResultResponse);
                MarketPayPresenter.this.view.showPayResult(marketPayResultResponse);
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Cancels the pay, pay-result, money and address tasks. Each one needs a new subscribe2
        // call to fetch again.
        payModel.unsubscribe();
        payResultModel.unsubscribe();
        moneyModel.unsubscribe();
        addressModel.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        // The cast throws ClassCastException unless the view implements MarketPayView.
        this.view = (MarketPayView) view;
    }
}
