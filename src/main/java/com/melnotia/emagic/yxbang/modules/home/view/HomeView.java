/*
 * Callbacks the home screen implements so a presenter can hand it the banner, waiting-deal and
 * top-message responses, on top of the loading and error hooks inherited from LoadingErrorView.
 */
package com.melnotia.emagic.yxbang.modules.home.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.yxbang.data.entities.response.HomeBannerResponse;
import com.melnotia.emagic.yxbang.data.entities.response.TopMsgResponse;
import com.melnotia.emagic.yxbang.data.entities.response.WaitDealResponse;

/**
 * 首页的View
 */
public interface HomeView extends LoadingErrorView {
    /**
     * 加载Banner成功
     * @param response
     */
    void showBanner(HomeBannerResponse response);

    void showWaitDeals(WaitDealResponse response);

    void showTopMessages(TopMsgResponse topMsgResponse);
}
