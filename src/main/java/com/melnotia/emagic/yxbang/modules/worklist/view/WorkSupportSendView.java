package com.melnotia.emagic.yxbang.modules.worklist.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

/**
 * Support request form (recorded video and its screenshot); its only reply is the send result.
 */
public interface WorkSupportSendView extends PullRefreshView {
    void onSendSuccess(Empty empty);
}
