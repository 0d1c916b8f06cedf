/*
 * Prepares a ChangeOrderRangeActivity by giving it the two inherited fragment dispatchers and a
 * UserRangePresenter. The presenter is stored in the activity's field named presenter.
 * injectMembers and injectFields follow one path, which pulls one value from each provider per
 * call and writes the dispatchers before the presenter.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.setting.presenter.UserRangePresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeOrderRangeActivity_MembersInjector implements MembersInjector<ChangeOrderRangeActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    /**
     * Holds the provider rather than a presenter, so each injection asks it again; sharing across
     * activities depends on the provider given.
     */
    private final Provider<UserRangePresenter> presenter;

    public ChangeOrderRangeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<UserRangePresenter> presenter) {
        this.supportFragmentInjector = supportFragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.presenter = presenter;
    }

    public static MembersInjector<ChangeOrderRangeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<UserRangePresenter> presenter) {
        return new ChangeOrderRangeActivity_MembersInjector(supportFragmentInjector, frameworkFragmentInjector, presenter);
    }

    @Override
    public void injectMembers(ChangeOrderRangeActivity instance) {
        injectFields(instance);
    }

    /**
     * Public so it can be called directly. A second call re-resolves all three providers and
     * replaces the values already in the activity.
     */
    public void injectFields(ChangeOrderRangeActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
        injectPresenter(instance, presenter.get());
    }

    /**
     * Plain assignment into the activity's presenter field. It throws NullPointerException if the
     * activity is null and does not reject a null presenter.
     */
    public static void injectPresenter(ChangeOrderRangeActivity instance, UserRangePresenter presenter) {
        instance.presenter = presenter;
    }
}
