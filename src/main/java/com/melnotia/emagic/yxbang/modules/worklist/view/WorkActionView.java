package com.melnotia.emagic.yxbang.modules.worklist.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.yxbang.data.entities.response.ActionClockResp;
import com.melnotia.emagic.yxbang.data.entities.response.ActionCompleteResp;
import com.melnotia.emagic.yxbang.data.entities.response.ActionFaultResp;
import com.melnotia.emagic.yxbang.data.entities.response.ActionFeedBackResp;

/**
 * Details of one past work action; each kind of action has its own reply.
 */
public interface WorkActionView extends LoadingErrorView {
    void showFeedback(ActionFeedBackResp response);

    void showFault(ActionFaultResp response);

    void showClock(ActionClockResp response);

    void showComplete(ActionCompleteResp response);
}
