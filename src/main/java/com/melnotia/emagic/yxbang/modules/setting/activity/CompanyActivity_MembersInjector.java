/*
 * Injects a CompanyActivity with the support and framework fragment dispatchers it inherits, and
 * nothing more. injectMembers goes through injectFields, which calls get() on each provider once
 * and passes the result to the shared DaggerAppCompatActivity_MembersInjector helpers.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyActivity_MembersInjector implements MembersInjector<CompanyActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
    /**
     * Dispatcher for framework fragments, resolved again on every injection.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

    public CompanyActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        this.supportFragmentInjector = supportFragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
    }

    /**
     * Wraps the two providers without resolving them.
     */
    public static MembersInjector<CompanyActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        return new CompanyActivity_MembersInjector(supportFragmentInjector, frameworkFragmentInjector);
    }

    @Override
    public void injectMembers(CompanyActivity instance) {
        injectFields(instance);
    }

    public void injectFields(CompanyActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    }
}
