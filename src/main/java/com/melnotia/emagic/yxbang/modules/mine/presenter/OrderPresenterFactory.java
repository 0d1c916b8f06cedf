/*
 * Dagger factory for MyOrderPresenter that keeps one provider per constructor dependency. get()
 * delegates to getInstance, which calls each provider once, in the constructor's argument order,
 * and passes the six results to a new presenter. create wraps the providers in a factory, and
 * newInstance builds a presenter from ready instances without any providers.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.CancelRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.ConfirmOrderUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.ConfirmReceiveRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.ExpressReturnRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.MyAllOrderRequest;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WuliuListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class OrderPresenterFactory implements Factory<MyOrderPresenter> {
  /**
   * The providers are kept unresolved. Values are requested only when a presenter is built.
   */
  private final Provider<MyAllOrderRequest> allOrdersUseCaseProvider;
  private final Provider<ConfirmReceiveRequest> confirmReceiveUseCaseProvider;
  private final Provider<CancelRequest> cancelOrderUseCaseProvider;
  private final Provider<ExpressReturnRequest> expressReturnUseCaseProvider;
  private final Provider<WuliuListUseCase> logisticsUseCaseProvider;
  private final Provider<ConfirmOrderUseCase> userOrderUseCaseProvider;

  /**
   * The parameters come in the same order as the MyOrderPresenter constructor arguments, and each
   * is stored in its matching field.
   */
  public OrderPresenterFactory(
      Provider<MyAllOrderRequest> allOrdersUseCaseProvider, 
      Provider<ConfirmReceiveRequest> confirmReceiveUseCaseProvider, 
      Provider<CancelRequest> cancelOrderUseCaseProvider, 
      Provider<ExpressReturnRequest> expressReturnUseCaseProvider, 
      Provider<WuliuListUseCase> logisticsUseCaseProvider, 
      Provider<ConfirmOrderUseCase> userOrderUseCaseProvider) {
    this.allOrdersUseCaseProvider = allOrdersUseCaseProvider;
    this.confirmReceiveUseCaseProvider = confirmReceiveUseCaseProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    this.expressReturnUseCaseProvider = expressReturnUseCaseProvider;
    this.logisticsUseCaseProvider = logisticsUseCaseProvider;
    this.userOrderUseCaseProvider = userOrderUseCaseProvider;
  }

  /**
   * Every call builds a new presenter. Whether the six use cases are new as well depends on each
   * provider.
   */
  @Override
  public MyOrderPresenter get() {
    // Passes the providers rather than their values, so they are resolved inside getInstance.
    return getInstance(allOrdersUseCaseProvider, confirmReceiveUseCaseProvider, cancelOrderUseCaseProvider, expressReturnUseCaseProvider, logisticsUseCaseProvider, userOrderUseCaseProvider);
  }

  /**
   * Calls get() on each provider in this order: all orders, confirm receive, cancel, express
   * return, logistics, user order. The first result becomes allOrdersUseCase, and so on down the
   * list.
   */
  public static MyOrderPresenter getInstance(
      Provider<MyAllOrderRequest> allOrdersUseCaseProvider, 
      Provider<ConfirmReceiveRequest> confirmReceiveUseCaseProvider, 
      Provider<CancelRequest> cancelOrderUseCaseProvider, 
      Provider<ExpressReturnRequest> expressReturnUseCaseProvider, 
      Provider<WuliuListUseCase> logisticsUseCaseProvider, 
      Provider<ConfirmOrderUseCase> userOrderUseCaseProvider) {
    return new MyOrderPresenter(allOrdersUseCaseProvider.get(), 
        confirmReceiveUseCaseProvider.get(), 
        cancelOrderUseCaseProvider.get(), 
        expressReturnUseCaseProvider.get(), 
        logisticsUseCaseProvider.get(), 
        userOrderUseCaseProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called on the returned factory.
   */
  public static OrderPresenterFactory create(
      Provider<MyAllOrderRequest> allOrdersUseCaseProvider, 
      Provider<ConfirmReceiveRequest> confirmReceiveUseCaseProvider, 
      Provider<CancelRequest> cancelOrderUseCaseProvider, 
      Provider<ExpressReturnRequest> expressReturnUseCaseProvider, 
      Provider<WuliuListUseCase> logisticsUseCaseProvider, 
      Provider<ConfirmOrderUseCase> userOrderUseCaseProvider) {
    return new OrderPresenterFactory(allOrdersUseCaseProvider, confirmReceiveUseCaseProvider, cancelOrderUseCaseProvider, expressReturnUseCaseProvider, logisticsUseCaseProvider, userOrderUseCaseProvider);
  }

  /**
   * Skips providers altogether: the caller supplies all six use cases in constructor order.
   */
  public static MyOrderPresenter newInstance(
      MyAllOrderRequest allOrdersUseCase, 
      ConfirmReceiveRequest confirmReceiveUseCase, 
      CancelRequest cancelOrderUseCase, 
      ExpressReturnRequest expressReturnUseCase, 
      WuliuListUseCase logisticsUseCase, 
      ConfirmOrderUseCase userOrderUseCase) {
    return new MyOrderPresenter(allOrdersUseCase, confirmReceiveUseCase, cancelOrderUseCase, expressReturnUseCase, logisticsUseCase, userOrderUseCase);
  }
}
