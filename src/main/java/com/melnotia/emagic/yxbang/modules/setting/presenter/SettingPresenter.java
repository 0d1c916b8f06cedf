/*
 * Sends two setting values to SettingApi and tells the ActionView when the call succeeds.
 * submitSettings runs each value through TextCodec.convert before setting it, then subscribes an
 * inner subscriber. After the base onNext, that subscriber calls onDone on the presenter's current
 * view. onDestroy unsubscribes the use case.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.agent.instrumentation.annotation.Instrumented;
import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.setting.service.SettingApi;
import com.melnotia.emagic.yxbang.modules.setting.view.ActionView;
import com.melnotia.library.util.TextCodec;

import javax.inject.Inject;

public class SettingPresenter implements PresenterContract {

    private SettingApi settingApi;
    private ActionView view;

    @Inject
    public SettingPresenter(SettingApi settingApi) {
        this.settingApi = settingApi;
    }

    /**
     * versionNo goes to setUserName and msgSetting to setUserValue, each after TextCodec.convert;
     * both are set before subscribe.
     */
    public void submitSettings(String versionNo, String msgSetting) {
        settingApi.setUserName(TextCodec.convert(versionNo));
        settingApi.setUserValue(TextCodec.convert(msgSetting));
        settingApi.subscribe(new SettingSubscriber(view));
    }

    @Override
    public void onResume() { }

    @Override
    public void onPause() { }

    @Override
    public void onDestroy() {
        settingApi.unsubscribe();
    }

    @Override
    public void attachView(com.melnotia.emagic.common.mvp.view.ContextProvider v) {
        view = (ActionView) v;
    }

    @Instrumented
    private class SettingSubscriber extends LoadingViewSubscriber {

        public SettingSubscriber(LoadingErrorView view) {
            super(view);
        }

        @Override
        public void onNext(Object o) {
            handleResult((Empty) o);
        }

        public void handleResult(Empty empty) {
            // The base onNext runs before onDone.
            super.onNext(empty);
            SettingPresenter.this.view.onDone();
        }

    }

}
