/*
 * View contract with two callbacks: one for a submit that returns Empty, and one that delivers the
 * good-at machines response.
 */
package com.melnotia.emagic.yxbang.modules.setting.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.MyGoodAtMachineResponse;

public interface GoodAtView extends PullRefreshView {
    void showSubmitResult(Empty empty);

    void showGoodAtMachines(MyGoodAtMachineResponse myGoodAtMachineResponse);
}
