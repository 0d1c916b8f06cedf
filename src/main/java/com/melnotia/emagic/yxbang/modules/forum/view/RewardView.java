/*
 * Narrower than CirclePayView: over PullRefreshView it offers only the pay result, money and
 * reward result callbacks, with no minus-status entries.
 */
package com.melnotia.emagic.yxbang.modules.forum.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.CirclePayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.RewardResultResponse;

/**
 * 评论 打赏 功能的接口
 */
public interface RewardView extends PullRefreshView {

    void showPayResult(CirclePayResponse circlePayResponse);

    void showMyMoney(MyMoneyResponse myMoneyResponse);

    void showRewardResult(RewardResultResponse rewardResultResponse);
}
