/*
 * Contract for operations whose reply carries no data; the view receives an Empty object.
 */
package com.melnotia.emagic.yxbang.modules.forum.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

/**
 * 操作返回结果界面
 */
public interface EmptyResultView extends PullRefreshView{

    void showEmpty(Empty empty);
}
