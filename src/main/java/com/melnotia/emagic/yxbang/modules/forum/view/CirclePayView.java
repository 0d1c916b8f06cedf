/*
 * View contract for the circle pay and reward flows. ResultDataView is typed to
 * CircleListResponse, and CircleTabView builds its list paging on top of it.
 */
package com.melnotia.emagic.yxbang.modules.forum.view;

import com.melnotia.emagic.common.mvp.view.ResultDataView;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CirclePayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.IsMinusResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.RewardResultResponse;

/**
 * 朋友圈支付/打赏界面接口
 */
public interface CirclePayView extends ResultDataView<CircleListResponse> {

    void showPayResult(CirclePayResponse payResponse);

    void showMinusStatus(IsMinusResponse isMinusResponse);

    void showMyMoney(MyMoneyResponse myMoneyResponse);

    void showRewardResult(RewardResultResponse rewardResultResponse);

    /**
     * These two take the same IsMinusResponse type as showMinusStatus, so each outcome has its own
     * entry point.
     */
    void showMinusError(IsMinusResponse isMinusResponse);
    void showMinusFailure(IsMinusResponse isMinusResponse);
}
