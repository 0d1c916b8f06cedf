package com.melnotia.emagic.yxbang.modules.worklist.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;

/**
 * Accessory send-back form: two option lists (units and part types), then the submission reply.
 */
public interface WorkSendBackAccView extends LoadingErrorView {
    void renderOptions(WorkOptionResp response);

    void renderCategoryOptions(WorkOptionResp response);

    void onSubmitSuccess(Empty empty);
}
