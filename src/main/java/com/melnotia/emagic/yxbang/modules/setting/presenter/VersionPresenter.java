/*
 * Checks for an app upgrade. checkVersion sends the platform tag "ANDROID" and the caller's
 * version number to CheckVersionUseCase. The inner VersionCallback then hands the VersionResp to
 * the inherited UpgradeChecker.checkUpgrade, together with the view's Context. attachView must run
 * before checkVersion, since both the callback's constructor argument and the later getContext
 * call use the presenter's view.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.agent.instrumentation.annotation.Instrumented;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.CheckVersionParams;
import com.melnotia.emagic.yxbang.data.entities.response.VersionResp;
import com.melnotia.emagic.yxbang.modules.setting.service.CheckVersionUseCase;
import com.melnotia.emagic.yxbang.modules.setting.view.BaseMarkerView;
import com.melnotia.emagic.yxbang.session.UpgradeChecker;

import javax.inject.Inject;

public class VersionPresenter extends UpgradeChecker implements PresenterContract {

    private CheckVersionUseCase service;
    private BaseMarkerView view;

    @Inject
    public VersionPresenter(CheckVersionUseCase service) {
        this.service = service;
    }

    public void checkVersion(int versionNumber) {
        CheckVersionParams params = new CheckVersionParams();
        params.setClientOS("ANDROID");
        // The int becomes its decimal string; for example, 42 is sent as "42".
        params.setVersionNumber(String.valueOf(versionNumber));
        service.setParams(params);
        service.execute(new VersionCallback(view));
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        service.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        this.view = (BaseMarkerView) contextProvider;
    }

    /**
     * An inner class, not a static one, so it can reach the presenter's view and checkUpgrade when
     * the response arrives.
     */
    @Instrumented
    private class VersionCallback extends LoadingViewSubscriber<VersionResp> {

        public VersionCallback(LoadingErrorView view) {
            super(view);
        }

        @Override
        public void onNext(VersionResp versionResp) {
            handleVersion(versionResp);
        }

        public void handleVersion(VersionResp versionResp) {
            super.onNext(versionResp);
            // The presenter's view is read when the response arrives, so if attachView has
            // replaced it since checkVersion, the newer view's Context is used.
            VersionPresenter.this.checkUpgrade(VersionPresenter.this.view.getContext(), versionResp);
        }
    }
}
