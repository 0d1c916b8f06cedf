package com.melnotia.emagic.yxbang.modules.worklist.view;

import com.melnotia.emagic.common.mvp.view.ResultDataView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.GetVideoTokenResp;
import com.melnotia.emagic.yxbang.data.entities.response.WorkSupportHandleListResp;

/**
 * Pages of support requests, plus the replies to closing one, notifying the other party of a live
 * session (onLaunchSuccess) and fetching the live video token.
 */
public interface WorkSupportListView extends ResultDataView<WorkSupportHandleListResp> {
    void onCloseSuccess(Empty empty);

    void onVideoTokenReceived(GetVideoTokenResp tokenResp);

    void onLaunchSuccess(Empty empty);
}
