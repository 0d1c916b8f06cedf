/*
 * A PullRefreshView that receives a ReleaseGoodsResponse through showRelease.
 */
package com.melnotia.emagic.yxbang.modules.market.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.ReleaseGoodsResponse;

public interface ReleaseGoodsView extends PullRefreshView {
    void showRelease(ReleaseGoodsResponse response);
}
