/*
 * Pull-to-refresh contract; RefusePresenter calls showRefuse with the response after a refusal is
 * submitted.
 */
package com.melnotia.emagic.yxbang.modules.mine.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.RefuseResponse;

public interface RefuseView extends PullRefreshView {

    void showRefuse(RefuseResponse response);
}
