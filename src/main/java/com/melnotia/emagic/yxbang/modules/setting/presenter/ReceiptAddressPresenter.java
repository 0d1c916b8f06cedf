/*
 * Runs the receipt address screen against four use cases that all read the user id stored by
 * setUserId. The presenter loads the city list into the application instance, loads the address
 * list, marks an address as default and deletes one. A reload repeats the city and address loads.
 * Results and errors go to the ReceiptAddressView set by attachView, which each subscriber
 * receives when it is built, so setUserId and attachView must both come before any request.
 * onDestroy unsubscribes all four use cases.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.BaseViewSubscriber;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.ChooseCityParams;
import com.melnotia.emagic.yxbang.data.entities.request.DefaultAddressParams;
import com.melnotia.emagic.yxbang.data.entities.request.DelAddressParams;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.ChooseCityResponse;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.MyReceiptAddressResp;
import com.melnotia.emagic.yxbang.modules.setting.service.ChooseCityUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.SetDefaultAddressUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.DeleteAddressUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.ReceiptAddressApi;
import com.melnotia.emagic.yxbang.modules.setting.view.ReceiptAddressView;

import javax.inject.Inject;

public class ReceiptAddressPresenter implements PresenterContract {

    private ReceiptAddressApi receiptAddressApi;
    private ChooseCityUseCase cityApi ;
    private DeleteAddressUseCase deleteAddressApi;
    private SetDefaultAddressUseCase defaultAddressApi;
    private ReceiptAddressView view;
    /**
     * Shared by every request and null until setUserId runs; a later setUserId only affects
     * requests started after it.
     */
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Inject
    public ReceiptAddressPresenter(ReceiptAddressApi receiptAddressApi, ChooseCityUseCase cityApi, DeleteAddressUseCase deleteAddressApi, SetDefaultAddressUseCase defaultAddressApi) {
        this.receiptAddressApi = receiptAddressApi;
        this.cityApi = cityApi;
        this.deleteAddressApi = deleteAddressApi;
        this.defaultAddressApi = defaultAddressApi;
    }

    // 加载城市数据
    public void loadCities(){
        final ChooseCityParams params = new ChooseCityParams();
        params.setUserId(userId);
        cityApi.setParams(params);
        // The city load never calls super.onNext and reaches the view only through onCompleted.
        cityApi.subscribe(new BaseViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleResult((ChooseCityResponse)o);
            }

            @Override
            public void onCompleted(){
                view.onLoadingComplete();
            }

            public void handleResult(ChooseCityResponse resp) {
                // A null response is skipped; otherwise the list is stored on the application
                // instance and no view method receives it.
                if(resp!=null){
                    EmagicApplication.getInstance().setCityList(resp.getList());
                }
            }
        });
    }

    // 加载收货地址数据
    public void loadAddresses(){
        final UserIdParams params = new UserIdParams();
        params.setUserId(userId);
        receiptAddressApi.setParams(params);
        receiptAddressApi.subscribe(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleResult((MyReceiptAddressResp)o);
            }

            public void handleResult(MyReceiptAddressResp resp) {
                super.onNext(resp);
                view.showReceiptAddress(resp);

            }

        });
    }


    /**
     * Sends the stored userId together with the given address id; isDefault is passed through as a
     * string.
     */
    public void setDefaultAddress(String addressId, String isDefault) {

        final DefaultAddressParams params = new DefaultAddressParams();
        params.setUserId(userId);
        params.setAddressId(addressId);
        params.setIsDefault(isDefault);
        defaultAddressApi.setParams(params);
        defaultAddressApi.subscribe(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleResult((Empty) o);
            }

            public void handleResult(Empty resp) {
                super.onNext(resp);
                view.showSetDefaultResult(resp);
            }
        });

    }

    /**
     * 删除收货地址
     * @param addressId
     */
    public void deleteAddress(String addressId){
        // The stored userId is sent together with the id of the address to delete.
        DelAddressParams params = new DelAddressParams();
        params.setUserId(userId);
        params.setAddressId(addressId);
        deleteAddressApi.setParams(params);
        deleteAddressApi.subscribe(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleResult((Empty) o);
            }

            public void handleResult(Empty resp) {
                super.onNext(resp);
                view.showDeleteResult(resp);
            }
        });
    }


    // 重新加载
    public void reload(){
        // Starts the city load first; the address request below is subscribed right after it,
        // without waiting for its result.
        loadCities();

        // No params are set here before subscribe, unlike in loadAddresses.
        receiptAddressApi.subscribe(new BaseViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleResult((MyReceiptAddressResp) o);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, then the view is told the list is empty, so a failed
                // reload ends in the empty state.
                super.onError(e);
                view.onAddressListEmpty();
            }

            @Override
            public void onCompleted() {
                // This subscriber and the one in loadCities both call onLoadingComplete, so a
                // single reload can reach the view twice.
                view.onLoadingComplete();
            }

            public void handleResult(MyReceiptAddressResp resp) {
                // A successful reload goes to showDefaultAddress, not to showReceiptAddress as in
                // loadAddresses.
                view.showDefaultAddress(resp);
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
        receiptAddressApi.unsubscribe();
        cityApi.unsubscribe();
        deleteAddressApi.unsubscribe();
        defaultAddressApi.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        // The cast throws ClassCastException if the attached view does not implement
        // ReceiptAddressView.
        this.view = (ReceiptAddressView) view;
    }
}
