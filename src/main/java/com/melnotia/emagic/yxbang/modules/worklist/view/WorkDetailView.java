package com.melnotia.emagic.yxbang.modules.worklist.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.yxbang.data.entities.response.WorkDetailResponse;

/**
 * Work order detail, shown on first load and on every refresh.
 */
public interface WorkDetailView extends LoadingErrorView {
    void renderDetail(WorkDetailResponse response);
}
