package com.melnotia.emagic.yxbang.modules.worklist.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

/**
 * Fault confirmation form; its only reply is the submission result.
 */
public interface WorkFaultCheckView extends LoadingErrorView {
    void onSubmitSuccess(Empty empty);
}
