/*
 * Dagger members injector for BaseActivity. It holds providers for the support and framework
 * fragment dispatching injectors, and injectMembers takes one from each and hands both to the
 * DaggerAppCompatActivity injector. create builds an instance from the same two providers.
 */
package com.melnotia.emagic.common.ui.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

    public BaseActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        this.supportFragmentInjector = supportFragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
    }


    public static MembersInjector<BaseActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        return new BaseActivityMembersInjector(supportFragmentInjector, frameworkFragmentInjector);
    }

    @Override
    public void injectMembers(BaseActivity baseActivity) {
        injectFields(baseActivity);
    }

    public void injectFields(BaseActivity instance) {
        // The providers are read at injection time rather than in the constructor, so each
        // injection gets whatever the providers supply at that moment.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    }

}
