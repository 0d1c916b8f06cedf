/*
 * Injects a ModifyUserInfoActivity with the support and framework fragment dispatchers it inherits
 * and a ModifyUserInfoPresenter2 in its presenter field. Control runs from injectMembers into
 * injectFields, which calls get() on each of the three providers once and writes the values in
 * that order.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.setting.presenter.ModifyUserInfoPresenter2;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyUserInfoActivity_MembersInjector implements MembersInjector<ModifyUserInfoActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    /**
     * Typed to ModifyUserInfoPresenter2, so the activity's presenter field must accept that class.
     */
    private final Provider<ModifyUserInfoPresenter2> presenter;

    public ModifyUserInfoActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<ModifyUserInfoPresenter2> presenter) {
        this.supportFragmentInjector = supportFragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.presenter = presenter;
    }

    public static MembersInjector<ModifyUserInfoActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<ModifyUserInfoPresenter2> presenter) {
        return new ModifyUserInfoActivity_MembersInjector(supportFragmentInjector, frameworkFragmentInjector, presenter);
    }

    @Override
    public void injectMembers(ModifyUserInfoActivity instance) {
        injectFields(instance);
    }

    /**
     * Dispatchers go in before the presenter; each provider is asked once per call.
     */
    public void injectFields(ModifyUserInfoActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
        injectPresenter(instance, presenter.get());
    }

    /**
     * Static helper that assigns the field with no checks. A null activity causes
     * NullPointerException.
     */
    public static void injectPresenter(ModifyUserInfoActivity instance, ModifyUserInfoPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
