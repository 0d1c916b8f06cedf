/*
 * Injects a MySettingActivity's inherited fragment dispatchers and its userHeadPresenter field,
 * which takes a UserHeadPresenter from the mine.presenter package. Unlike the neighbouring
 * injectors it has no static injectPresenter helper. injectFields assigns the presenter inline, so
 * the only way to set it through this class is via the stored provider.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.UserHeadPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MySettingActivity's members from three providers. Each injection calls get() once on each.
 */
public final class MySettingActivity_MembersInjector implements MembersInjector<MySettingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    /**
     * Named userHeadPresenter to match the activity's field, which differs from the presenter
     * field used by the other activities in this package.
     */
    private final Provider<UserHeadPresenter> userHeadPresenter;

    public MySettingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<UserHeadPresenter> userHeadPresenter) {
        this.supportFragmentInjector = supportFragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.userHeadPresenter = userHeadPresenter;
    }

    public static MembersInjector<MySettingActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<UserHeadPresenter> userHeadPresenter) {
        return new MySettingActivity_MembersInjector(supportFragmentInjector, frameworkFragmentInjector, userHeadPresenter);
    }

    @Override
    public void injectMembers(MySettingActivity instance) {
        injectFields(instance);
    }

    /**
     * Resolves the two dispatchers first and the presenter last. Each call asks every provider
     * again and overwrites earlier values.
     */
    public void injectFields(MySettingActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
        // Inline field write. A null instance throws NullPointerException, and whatever the
        // provider returns, null included, is stored.
        instance.userHeadPresenter = userHeadPresenter.get();
    }
}
