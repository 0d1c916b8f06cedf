package com.melnotia.emagic.yxbang.modules.worklist.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;

/**
 * Work feedback form: the method options, then the reply to the submission.
 */
public interface WorkFeedBackView extends PullRefreshView {
    void showOptions(WorkOptionResp optionResp);

    void onFeedbackSuccess(Empty empty);
}
