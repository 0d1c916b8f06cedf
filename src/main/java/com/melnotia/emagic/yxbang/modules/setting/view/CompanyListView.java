package com.melnotia.emagic.yxbang.modules.setting.view;

import com.melnotia.emagic.common.mvp.view.ResultDataView;
import com.melnotia.emagic.yxbang.data.entities.response.CompanyListResp;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

public interface CompanyListView extends ResultDataView<CompanyListResp> {
    void showCompanyUpdated(Empty empty);
}
