/*
 * Main screen view contract that adds nothing to LoadingErrorView.
 */
package com.melnotia.emagic.yxbang.modules.main.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;

public interface MainView extends LoadingErrorView {

}
