/*
 * Fetches one order's detail for a user and shows it on an OrderDetailView. loadOrderDetail fills
 * params on the injected use case and subscribes an ErrorViewSubscriber bound to the stored view,
 * so attachView must be called first. onDestroy cancels the use case; the resume and pause hooks
 * do nothing.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.yxbang.data.entities.request.UserOrderIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.OrderDetailResponse;
import com.melnotia.emagic.yxbang.modules.mine.api.OrderDetailUseCase;
import com.melnotia.emagic.yxbang.modules.mine.view.OrderDetailView;

import javax.inject.Inject;

public class OrderDetailPresenter implements PresenterContract {
    private OrderDetailUseCase orderService;
    private OrderDetailView view;

    @Inject
    public OrderDetailPresenter(OrderDetailUseCase orderService) {
        this.orderService = orderService;
    }

    /**
     * Each call replaces the use case's params and subscribes a new subscriber. The result is cast
     * to OrderDetailResponse and passed to the base onNext before view.showOrderDetail; any other
     * result type throws ClassCastException.
     */
    public void loadOrderDetail(String userId, String orderId) {
        UserOrderIdParams params = new UserOrderIdParams();
        params.setUserId(userId);
        params.setOrderId(orderId);
        orderService.setParams(params);
        orderService.subscribe2(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object result) {
                onOrderDetailResult((OrderDetailResponse) result);
            }

            public void onOrderDetailResult(OrderDetailResponse result) {
                super.onNext(result);
                view.showOrderDetail(result);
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
        orderService.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        this.view= (OrderDetailView)view;
    }
}
