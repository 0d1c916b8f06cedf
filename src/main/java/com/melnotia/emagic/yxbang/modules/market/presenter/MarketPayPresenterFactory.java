/*
 * Builds MarketPayPresenter instances for Dagger from four providers: the pay task, the pay-result
 * task, the money use case and the receipt address API. get delegates to provideInstance, which
 * calls each provider once per presenter and passes the results in constructor order. create wraps
 * the providers in a new factory. newInstance skips the providers and passes ready objects
 * straight to the constructor.
 */
package com.melnotia.emagic.yxbang.modules.market.presenter;

import com.melnotia.emagic.yxbang.modules.market.actions.PayResultTask;
import com.melnotia.emagic.yxbang.modules.market.actions.PayTask;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.ReceiptAddressApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MarketPayPresenterFactory implements Factory<MarketPayPresenter> {
  /**
   * One provider is kept per constructor argument and is queried again on every get call.
   */
  private final Provider<PayTask> payModelProvider;

  private final Provider<PayResultTask> payResultModelProvider;

  private final Provider<MyMoneyUseCase> moneyModelProvider;

  private final Provider<ReceiptAddressApi> addressModelProvider;

  public MarketPayPresenterFactory(Provider<PayTask> payModelProvider, Provider<PayResultTask> payResultModelProvider, Provider<MyMoneyUseCase> moneyModelProvider, Provider<ReceiptAddressApi> addressModelProvider) {
    this.payModelProvider = payModelProvider;
    this.payResultModelProvider = payResultModelProvider;
    this.moneyModelProvider = moneyModelProvider;
    this.addressModelProvider = addressModelProvider;
  }

  @Override
  public MarketPayPresenter get() {
    return provideInstance(payModelProvider, payResultModelProvider, moneyModelProvider, addressModelProvider);
  }

  public static MarketPayPresenter provideInstance(Provider<PayTask> payModelProvider, Provider<PayResultTask> payResultModelProvider, Provider<MyMoneyUseCase> moneyModelProvider, Provider<ReceiptAddressApi> addressModelProvider) {
    // Order must match the constructor: pay, pay result, money, address. Each provider has a
    // distinct type, so a swap would not compile.
    return new MarketPayPresenter(payModelProvider.get(), payResultModelProvider.get(), moneyModelProvider.get(), addressModelProvider.get());
  }

  public static MarketPayPresenterFactory create(Provider<PayTask> payModelProvider, Provider<PayResultTask> payResultModelProvider, Provider<MyMoneyUseCase> moneyModelProvider, Provider<ReceiptAddressApi> addressModelProvider) {
    return new MarketPayPresenterFactory(payModelProvider, payResultModelProvider, moneyModelProvider, addressModelProvider);
  }

  public static MarketPayPresenter newInstance(PayTask payModel, PayResultTask payResultModel, MyMoneyUseCase moneyModel, ReceiptAddressApi addressModel) {
    // A presenter built here gets exactly the objects passed in, with no provider involved.
    return new MarketPayPresenter(payModel, payResultModel, moneyModel, addressModel);
  }
}
