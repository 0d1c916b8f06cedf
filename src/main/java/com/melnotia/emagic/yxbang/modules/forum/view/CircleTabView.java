package com.melnotia.emagic.yxbang.modules.forum.view;

import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CircleTabResponse;

/**
 * 加载tab数据接口
 */
public interface CircleTabView extends CirclePayView {

    /**
     * Implementers also inherit every pay, minus and reward callback from CirclePayView.
     */
    void showTabs(CircleTabResponse tabResponse);

    void showCircleList(CircleListResponse circleListResponse);

    void showRefreshedList(CircleListResponse circleListResponse);

    void appendCircleList(CircleListResponse circleListResponse);

    /**
     * The paging presenter reports the first page through showResult, a refresh through
     * showRefreshedData and a next page through showMoreData; they reach the list callbacks above.
     */
    @Override
    default void showResult(CircleListResponse data) {
        showCircleList(data);
    }

    @Override
    default void showRefreshedData(CircleListResponse data) {
        showRefreshedList(data);
    }

    @Override
    default void showMoreData(CircleListResponse data) {
        appendCircleList(data);
    }
}
