/*
 * Supplies ConfirmGestureLockActivity's injected dependencies for Dagger. It holds providers for
 * the support and framework fragment injectors and for the login presenter. injectMembers casts
 * its argument and calls injectAndroidMembers, which takes one value from each provider and
 * assigns it. create is a static factory around the constructor.
 */
package com.melnotia.emagic.yxbang.compat.gesturelock.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.login.presenter.UserInfoLoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConfirmGestureLockActivity_MembersInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider;

    private final Provider<UserInfoLoginPresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // The interface is used raw, so this cast throws ClassCastException if any other object is
        // passed in.
        injectAndroidMembers((ConfirmGestureLockActivity) instance);
    }

    public ConfirmGestureLockActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
            Provider<UserInfoLoginPresenter> presenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConfirmGestureLockActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
            Provider<UserInfoLoginPresenter> presenterProvider) {
        return new ConfirmGestureLockActivity_MembersInjector(
                supportFragmentInjectorProvider,
                fragmentInjectorProvider,
                presenterProvider);
    }

    public void injectAndroidMembers(ConfirmGestureLockActivity instance) {
        // The two fragment injectors are assigned through DaggerAppCompatActivity's own injector
        // methods, which fill the fields that the activity's base class declares.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorProvider.get());
        // The presenter is set after the two DaggerAppCompatActivity_MembersInjector calls.
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * Writes straight into the activity's package-visible presenter field; a private field could
     * not be assigned from this class.
     */
    public static void injectPresenter(ConfirmGestureLockActivity instance, UserInfoLoginPresenter presenter) {
        instance.presenter = presenter;
    }
}
