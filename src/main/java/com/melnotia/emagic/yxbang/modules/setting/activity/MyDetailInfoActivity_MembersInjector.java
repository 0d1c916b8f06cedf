/*
 * Fills a MyDetailInfoActivity with its two inherited fragment dispatchers and a
 * MyDetailInfoPresenter taken from the mine.presenter package, although the activity sits in the
 * setting package. injectMembers delegates to injectFields, which resolves each provider once per
 * call and assigns dispatchers before the presenter.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.MyDetailInfoPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDetailInfoActivity_MembersInjector implements MembersInjector<MyDetailInfoActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    /**
     * Provider of the presenter. It is resolved on each injection, so reuse across activities
     * depends on the provider passed in.
     */
    private final Provider<MyDetailInfoPresenter> presenter;

    public MyDetailInfoActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<MyDetailInfoPresenter> presenter) {
        this.supportFragmentInjector = supportFragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.presenter = presenter;
    }

    public static MembersInjector<MyDetailInfoActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<MyDetailInfoPresenter> presenter) {
        return new MyDetailInfoActivity_MembersInjector(supportFragmentInjector, frameworkFragmentInjector, presenter);
    }

    @Override
    public void injectMembers(MyDetailInfoActivity instance) {
        injectFields(instance);
    }

    /**
     * Repeated calls query every provider again and replace the activity's current values.
     */
    public void injectFields(MyDetailInfoActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
        injectPresenter(instance, presenter.get());
    }

    /**
     * Writes the presenter straight into the activity. It throws NullPointerException for a null
     * activity and accepts a null presenter.
     */
    public static void injectPresenter(MyDetailInfoActivity instance, MyDetailInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}
