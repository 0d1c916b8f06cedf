package com.melnotia.emagic.yxbang.modules.worklist.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

/**
 * On-site punch in; its only reply is the punch result.
 */
public interface WorkPunchClockView extends PullRefreshView {
    void onPunchSuccess(Empty empty);
}
