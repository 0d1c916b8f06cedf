/*
 * View contract for address editing, with callbacks that deliver a city-choice response and the
 * result of adding an address.
 */
package com.melnotia.emagic.yxbang.modules.setting.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.AddAddressResponse;
import com.melnotia.emagic.yxbang.data.entities.response.ChooseCityResponse;

public interface AddressView extends PullRefreshView{
    void showCityResult(ChooseCityResponse response);

    void showAddAddressResult(AddAddressResponse response);
}
