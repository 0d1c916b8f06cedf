/*
 * View contract that combines ListDataView typed to CompanyListResp with PullRefreshView, plus a
 * callback for the Empty response of a company update.
 */
package com.melnotia.emagic.yxbang.modules.setting.view;

import com.melnotia.emagic.common.mvp.view.ListDataView;
import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.CompanyListResp;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

public interface CompanyListView extends ListDataView<CompanyListResp>, PullRefreshView {
    void showCompanyUpdated(Empty empty);
}
