/*
 * Pull-to-refresh screen contract that receives ID card info, and an Empty result for calls that
 * return no body.
 */
package com.melnotia.emagic.yxbang.modules.mine.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.GetIdCardInfoResponse;

public interface IdCardView extends PullRefreshView {
    void showIdCardInfo(GetIdCardInfoResponse response);

    void showEmpty(Empty response);
}
