/*
 * Settings view contract that adds no methods to those of LoadingErrorView.
 */
package com.melnotia.emagic.yxbang.modules.setting.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;

public interface SettingView extends LoadingErrorView {
}
