package com.melnotia.emagic.yxbang.modules.worklist.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;

/**
 * Accessory application form: the unit options, then the reply to the submission.
 */
public interface WorkApplyAccView extends LoadingErrorView {
    void renderOptions(WorkOptionResp response);

    void onSubmitSuccess(Empty empty);
}
