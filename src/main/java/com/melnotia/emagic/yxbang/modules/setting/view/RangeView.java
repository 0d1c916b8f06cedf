/*
 * View contract with callbacks for a saved range, which carries only Empty, and for a loaded
 * UserRangeResponse.
 */
package com.melnotia.emagic.yxbang.modules.setting.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.UserRangeResponse;

public interface RangeView extends PullRefreshView{
    void showRangeSaved(Empty response);

    void showUserRange(UserRangeResponse response);
}
