/*
 * Screen contract for collectors: the same MyCollectorResponse type is delivered to three
 * callbacks, for the list, the count and the status.
 */
package com.melnotia.emagic.yxbang.modules.mine.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.yxbang.data.entities.response.MyCollectorResponse;

public interface CollectorView extends LoadingErrorView {
    void showCollectors(MyCollectorResponse myCollectorResponse);

    void showCollectorCount(MyCollectorResponse myCollectorResponse);

    void showCollectorStatus(MyCollectorResponse myCollectorResponse);
}
