/*
 * Drives a paged order list plus the actions on a single order: return shipment, logistics lookup,
 * cancel, confirm receipt and the ConfirmOrderUseCase call. The page base class gets its loader
 * from createLoader, which fills the list use case from the stored user id, type and channel. Each
 * action builds new params, sets them on its own injected use case and runs it with a subscriber
 * that casts the result and hands it to orderView. setUserId, setType, setChannel and attachView
 * must be called before loading or acting, or null values end up in the params.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.AbstractPagePresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.CancelParams;
import com.melnotia.emagic.yxbang.data.entities.request.ConfirmReceiveParams;
import com.melnotia.emagic.yxbang.data.entities.request.ExpressReturnParams;
import com.melnotia.emagic.yxbang.data.entities.request.MyAllOrderParams;
import com.melnotia.emagic.yxbang.data.entities.request.UserOrderIdParams;
import com.melnotia.emagic.yxbang.data.entities.request.WorkWuliuListParams;
import com.melnotia.emagic.yxbang.data.entities.response.CancelResponse;
import com.melnotia.emagic.yxbang.data.entities.response.ConfirmReceiveResponse;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.ExpressReturnResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyAllOrderResponse;
import com.melnotia.emagic.yxbang.data.entities.response.WorkWuliuListResp;
import com.melnotia.emagic.yxbang.modules.mine.api.CancelRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.ConfirmOrderUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.ConfirmReceiveRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.ExpressReturnRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.MyAllOrderRequest;
import com.melnotia.emagic.yxbang.modules.mine.view.OrderListView;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WuliuListUseCase;

import javax.inject.Inject;

public class MyOrderPresenter extends AbstractPagePresenter<MyAllOrderResponse> {

    /**
     * There is one use case per kind of request, and each is reused across calls, so a new call
     * replaces the params of the previous one on that use case.
     */
    private MyAllOrderRequest allOrdersUseCase;
    private ConfirmReceiveRequest confirmReceiveUseCase;
    private CancelRequest cancelOrderUseCase;
    private ExpressReturnRequest expressReturnUseCase;
    private WuliuListUseCase logisticsUseCase;
    private ConfirmOrderUseCase userOrderUseCase;

    /**
     * createLoader reads these at every page load, so changing them affects the next page request.
     */
    private String userId, type, channel;
    /**
     * The same object as the attached view, kept with its concrete type for the show callbacks.
     */
    private OrderListView orderView;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Inject
    public MyOrderPresenter(MyAllOrderRequest allOrdersUseCase, ConfirmReceiveRequest confirmReceiveUseCase,
                            CancelRequest cancelOrderUseCase, ExpressReturnRequest expressReturnUseCase,
                            WuliuListUseCase logisticsUseCase, ConfirmOrderUseCase userOrderUseCase) {
        this.allOrdersUseCase = allOrdersUseCase;
        this.confirmReceiveUseCase = confirmReceiveUseCase;
        this.cancelOrderUseCase = cancelOrderUseCase;
        this.expressReturnUseCase = expressReturnUseCase;
        this.logisticsUseCase = logisticsUseCase;
        this.userOrderUseCase = userOrderUseCase;
    }

    /**
     * Sends the return shipment for orderId with the caller's express number and an empty express
     * name. Errors go through ErrorViewSubscriber, unlike the later actions, which use
     * LoadingViewSubscriber.
     */
    public void returnExpress(String orderId, String express) {

        // Each call makes a new params object, so no values carry over from earlier calls.
        ExpressReturnParams params = new ExpressReturnParams();
        params.setExpressName("");
        params.setExpressNo(express);
        params.setOrderId(orderId);
        params.setUserId(userId);

        this.expressReturnUseCase.setParams(params);
        expressReturnUseCase.execute(new ErrorViewSubscriber(orderView) {
            @Override
            public void onNext(Object o) {
                handleExpressReturn((ExpressReturnResponse) o);
            }

            public void handleExpressReturn(ExpressReturnResponse resp) {
                // The base subscriber gets the result before the view shows it. The other action
                // handlers follow the same order.
                super.onNext(resp);
                orderView.showExpressReturn(resp);
            }
        });

    }

    /**
     * Only the express number is sent, with no user id, and it goes in through setWuliuListParams
     * rather than setParams.
     */
    public void queryLogistics(String expressNo) {
        WorkWuliuListParams params = new WorkWuliuListParams();
        params.setExpressNo(expressNo);
        this.logisticsUseCase.setWuliuListParams(params);

        // The cast below assumes this use case emits WorkWuliuListResp.
        this.logisticsUseCase.execute(new LoadingViewSubscriber(orderView) {
            @Override
            public void onNext(Object o) {
                handleWuliu((WorkWuliuListResp) o);
            }

            public void handleWuliu(WorkWuliuListResp resp) {
                super.onNext(resp);
                orderView.showWuliu(resp);
            }
        });
    }

    /**
     * Cancels orderId for the stored user and passes the CancelResponse to showCancel.
     */
    public void cancelOrder(String orderId) {
        CancelParams params = new CancelParams();
        params.setUserId(userId);
        params.setOrderId(orderId);
        this.cancelOrderUseCase.setParams(params);

        this.cancelOrderUseCase.execute(new LoadingViewSubscriber(orderView) {
            @Override
            public void onNext(Object o) {
                handleCancel((CancelResponse) o);
            }

            public void handleCancel(CancelResponse resp) {
                super.onNext(resp);
                orderView.showCancel(resp);
            }
        });
    }

    /**
     * Sends a receipt confirmation for orderId. The response reaches showConfirmReceive.
     */
    public void confirmReceive(String orderId) {
        ConfirmReceiveParams params = new ConfirmReceiveParams();
        params.setOrderId(orderId);
        params.setUserId(userId);
        this.confirmReceiveUseCase.setParams(params);
        confirmReceiveUseCase.execute(new LoadingViewSubscriber(orderView) {
            @Override
            public void onNext(Object o) {
                handleConfirmReceive((ConfirmReceiveResponse) o);
            }

            public void handleConfirmReceive(ConfirmReceiveResponse resp) {
                super.onNext(resp);
                orderView.showConfirmReceive(resp);
            }
        });
    }

    /**
     * Runs ConfirmOrderUseCase with the user id and order id, and passes the Empty reply to
     * showResult.
     */
    public void deleteOrder(String orderId){
        UserOrderIdParams params=new UserOrderIdParams();
        params.setUserId(userId);
        params.setOrderId(orderId);
        userOrderUseCase.setParams(params);
        userOrderUseCase.execute(new LoadingViewSubscriber(orderView) {
            @Override
            public void onNext(Object o) {
                handleEmpty((Empty) o);
            }

            public void handleEmpty(Empty resp) {
                super.onNext(resp);
                orderView.showResult(resp);
            }
        });
    }
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Ends the subscriptions of all six use cases, the list loader included.
     */
    @Override
    public void onDestroy() {
        allOrdersUseCase.unsubscribe();
        cancelOrderUseCase.unsubscribe();
        confirmReceiveUseCase.unsubscribe();
        logisticsUseCase.unsubscribe();
        expressReturnUseCase.unsubscribe();
        userOrderUseCase.unsubscribe();
    }

    /**
     * super runs first so the page base class also holds the view. The cast throws
     * ClassCastException if the provider is not an OrderListView.
     */
    @Override
    public void attachView(ContextProvider contextProvider) {
        super.attachView(contextProvider);
        this.orderView = (OrderListView) contextProvider;
    }

    /**
     * Example: pageNo 1 and pageSize 20 give pageNo "1" and num "20". The one list use case is
     * returned each time with its params replaced.
     */
    @Override
    protected RxLoader<MyAllOrderResponse> createLoader(int pageNo, int pageSize) {

        MyAllOrderParams params = new MyAllOrderParams();
        params.setUserId(userId);
        params.setType(type);
        params.setChannel(channel);
        params.setPageNo(String.valueOf(pageNo));
        params.setNum(String.valueOf(pageSize));

        this.allOrdersUseCase.setParams(params);
        return allOrdersUseCase;
    }
}
