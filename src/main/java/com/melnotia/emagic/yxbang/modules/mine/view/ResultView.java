/*
 * Pull-to-refresh contract whose only extra callback takes an Empty result.
 */
package com.melnotia.emagic.yxbang.modules.mine.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

public interface ResultView extends PullRefreshView {
    void showResult(Empty empty);
}
