/*
 * Drives the add-address screen. chooseCity fetches city and district data for a user, stores the
 * list on the application instance and passes the response to the view. addAddress packs ten
 * string fields into one request and passes the reply to the view. Each call writes its params
 * into a use case and then subscribes a subscriber built around the current view, so attachView
 * must run before either call. onDestroy unsubscribes both use cases.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.AddAddressParams;
import com.melnotia.emagic.yxbang.data.entities.request.ChooseCityParams;
import com.melnotia.emagic.yxbang.data.entities.response.AddAddressResponse;
import com.melnotia.emagic.yxbang.data.entities.response.ChooseCityResponse;
import com.melnotia.emagic.yxbang.modules.setting.service.AddAddressUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.ChooseCityUseCase;
import com.melnotia.emagic.yxbang.modules.setting.view.AddressView;

import javax.inject.Inject;

public class AddAddressPresenter implements PresenterContract {

    /**
     * Both use cases live as long as the presenter; each request stores its params on the same
     * instance that onDestroy later unsubscribes.
     */
    private AddAddressUseCase addressApi;
    private ChooseCityUseCase cityApi;
    /**
     * Null until attachView runs; the subscribers use it when they are built and again when
     * results arrive.
     */
    private AddressView view;

    @Inject
    public AddAddressPresenter(AddAddressUseCase addressApi, ChooseCityUseCase cityApi) {
        this.addressApi = addressApi;
        this.cityApi = cityApi;
    }

    /**
     * 加载城市区县信息
     */
    public void chooseCity(String userId) {

        final ChooseCityParams params = new ChooseCityParams();
        params.setUserId(userId);
        cityApi.setParams(params);
        cityApi.subscribe(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleResult((ChooseCityResponse) o);
            }

            public void handleResult(ChooseCityResponse resp) {
                // The base subscriber's onNext runs before any local handling, so its own view
                // handling comes first.
                super.onNext(resp);
                // A null response leaves both the cached city list and the view untouched;
                // otherwise the list is saved on the application instance before the view is shown
                // the response.
                if(resp!=null){
                    EmagicApplication.getInstance().setCityList(resp.getList());
                    view.showCityResult(resp);
                }

            }
        });

    }

    /**
     * All ten values are passed through as strings without checks, including isDefault.
     */
    public void addAddress(String userId,
                           String addressId,
                           String type,
                           String addressDesc,
                           String linkTel,
                           String linkName,
                           String isDefault,
                           String provinceCode,
                           String cityCode,
                           String areaCode) {

        final AddAddressParams params = new AddAddressParams();
        params.setUserId(userId);
        params.setAddressId(addressId);
        params.setType(type);
        params.setAddressDesc(addressDesc);
        params.setLinkTel(linkTel);
        params.setLinkName(linkName);
        params.setIsDefault(isDefault);
        params.setProvinceCode(provinceCode);
        params.setCityCode(cityCode);
        params.setAreaCode(areaCode);
        // Params are stored on the use case before subscribe, so the request started by subscribe
        // sees this call's fields.
        addressApi.setParams(params);
        addressApi.subscribe(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleResult((AddAddressResponse) o);
            }

            public void handleResult(AddAddressResponse resp) {
                super.onNext(resp);
                // Unlike chooseCity there is no null check here, so the view gets the response
                // exactly as it arrives.
                view.showAddAddressResult(resp);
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
        addressApi.unsubscribe();
        cityApi.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider v) {
        // The cast throws ClassCastException if the attached view does not implement AddressView.
        view = (AddressView) v;
    }

}
