/*
 * View contract with one callback that receives the Empty response of an operation.
 */
package com.melnotia.emagic.yxbang.modules.setting.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

public interface SimpleResultView extends PullRefreshView {
    void showResult(Empty empty);
}
