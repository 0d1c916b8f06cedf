package com.melnotia.emagic.yxbang.modules.worklist.view;

import com.melnotia.emagic.common.mvp.view.ListDataView;
import com.melnotia.emagic.yxbang.data.entities.response.ActionAccessoBackResp;
import com.melnotia.emagic.yxbang.data.entities.response.WorkWuliuListResp;

/**
 * Pages of returned accessories, plus the express tracking of one of them.
 */
public interface AccessoryBackView extends ListDataView<ActionAccessoBackResp> {
    void onLogisticsReceived(WorkWuliuListResp wuliuListResp);
}
