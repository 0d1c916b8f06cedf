/*
 * Screen contract that receives one OrderDetailResponse to display, with loading and error states
 * from LoadingErrorView.
 */
package com.melnotia.emagic.yxbang.modules.mine.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.yxbang.data.entities.response.OrderDetailResponse;

public interface OrderDetailView extends LoadingErrorView {

    void showOrderDetail(OrderDetailResponse orderDetailResponse);

}
