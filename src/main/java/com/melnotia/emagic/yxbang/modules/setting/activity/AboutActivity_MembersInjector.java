/*
 * Gives an AboutActivity the two fragment dispatchers it inherits and nothing else. injectMembers
 * hands off to injectFields, which asks each provider once and stores each result through the
 * shared DaggerAppCompatActivity_MembersInjector helpers.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
    /**
     * Source of the dispatcher for support-library fragments. get() is called again on every
     * injection, so whether two activities share one dispatcher depends on the provider passed in.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

    public AboutActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        this.supportFragmentInjector = supportFragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
    }

    /**
     * Static factory with the same arguments as the constructor. It only stores the providers, so
     * nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<AboutActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        return new AboutActivity_MembersInjector(supportFragmentInjector, frameworkFragmentInjector);
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        injectFields(instance);
    }

    public void injectFields(AboutActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    }
}
