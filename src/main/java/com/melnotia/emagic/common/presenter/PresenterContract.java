package com.melnotia.emagic.common.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;

/**
 * attachView must come before the lifecycle calls, which use the attached view. A screen calls
 * each of these from its matching lifecycle callback.
 */
public interface PresenterContract {
    //恢复
    void onResume();
    //视图
    void attachView(ContextProvider view);
    //暂停
    void onPause();
    //销毁：取消请求
    void onDestroy();
}
