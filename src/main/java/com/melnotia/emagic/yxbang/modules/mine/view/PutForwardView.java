/*
 * Pull-to-refresh contract that receives a PutForwardResponse, and an Empty result for calls that
 * return no data.
 */
package com.melnotia.emagic.yxbang.modules.mine.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.PutForwardResponse;

public interface PutForwardView extends PullRefreshView {
    void showPutForward(PutForwardResponse response);

    void showResult(Empty response);
}
