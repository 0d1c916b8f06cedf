package com.melnotia.emagic.common.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;

/**
 * attachView must come before any of the loading calls, which use the attached view.
 */
public interface PresenterContract {
    //startLoading
    void startLoading();
    //视图
    void attachView(ContextProvider view);
    //下拉刷新
    void startRefreshing();
    //上拉加载
    void startLoadingMore();
}
