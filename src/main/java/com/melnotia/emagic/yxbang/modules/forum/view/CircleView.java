/*
 * View contract for the circle list screen, built on PullRefreshView rather than ResultDataView.
 * It carries the same pay, money, reward and minus callbacks as CirclePayView, plus separate
 * entries for the first list, the refreshed list and an appended page.
 */
package com.melnotia.emagic.yxbang.modules.forum.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CirclePayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.IsMinusResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.RewardResultResponse;

/**
 * 朋友圈界面接口
 */
public interface CircleView extends PullRefreshView {

    void showCircleList(CircleListResponse circleListResponse);

    void showPayResult(CirclePayResponse payResponse);

    void showMinusStatus(IsMinusResponse isMinusResponse);

    void showMyMoney(MyMoneyResponse myMoneyResponse);

    void showRewardResult(RewardResultResponse rewardResultResponse);

    void showMarketError(String result);

    void showMoreCircles(CircleListResponse circleListResponse);

    void showMinusError(IsMinusResponse isMinusResponse);

    /**
     * Both market error entries take a plain String, not a response object.
     */
    void showMoreMarketError(String result);

    void showRefreshedCircles(CircleListResponse circleListResponse);

    void showMinusFailure(IsMinusResponse isMinusResponse);
}
