/*
 * Runs the version-check use case for the current build number and passes the response to the
 * inherited checkUpgrade, using the attached view for context and for loading state. attachView
 * must come before checkVersion, because the subscriber captures view when it is built. onDestroy
 * unsubscribes the use case, while onResume and onPause do nothing.
 */
package com.melnotia.emagic.yxbang.modules.main.presenter;

import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.BaseViewSubscriber;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.yxbang.data.entities.request.CheckVersionParams;
import com.melnotia.emagic.yxbang.data.entities.response.VersionResp;
import com.melnotia.emagic.yxbang.modules.main.view.MainView;
import com.melnotia.emagic.yxbang.modules.setting.service.CheckVersionUseCase;
import com.melnotia.emagic.yxbang.session.UpgradeChecker;

import javax.inject.Inject;

public class MainPresenter extends UpgradeChecker implements PresenterContract {
    private CheckVersionUseCase versionService;
    private MainView view;

    @Inject
    public MainPresenter(CheckVersionUseCase checkVersionUseCase) {
        this.versionService = checkVersionUseCase;
    }

    public void checkVersion(int versionCode) {
        CheckVersionParams versionParams = new CheckVersionParams();
        // The version code is sent as text under a fixed OS label; for example, 42 becomes "42".
        versionParams.setClientOS("ANDROID");
        versionParams.setVersionNumber(String.valueOf(versionCode));
        // Params live on the shared use case, so a later call replaces the parameters of an
        // earlier one.
        versionService.setParams(versionParams);
        versionService.execute(new BaseViewSubscriber(view) {

            @Override
            public void onNext(Object o) {
                // Each emitted item is cast to VersionResp; any other type throws
                // ClassCastException here.
                handleVersion((VersionResp) o);
            }

            @Override
            public void onCompleted() {
                view.onLoadingComplete();
            }

            public void handleVersion(VersionResp resp) {
                checkUpgrade(view.getContext(), resp);
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        versionService.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        // The cast throws unless the provider is a MainView.
        view = (MainView) contextProvider;
    }
}
