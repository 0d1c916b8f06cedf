/*
 * Gives a TakeIdCardPhotoActivity only the support and framework fragment dispatchers it inherits.
 * injectMembers forwards to injectFields, where each provider is resolved once per call and handed
 * to the shared DaggerAppCompatActivity_MembersInjector helpers.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeIdCardPhotoActivity_MembersInjector implements MembersInjector<TakeIdCardPhotoActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
    /**
     * Framework fragment dispatcher source. It is held as a provider, so it is read at injection
     * time.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

    public TakeIdCardPhotoActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        this.supportFragmentInjector = supportFragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
    }

    /**
     * Creates the injector; neither provider is called until injection.
     */
    public static MembersInjector<TakeIdCardPhotoActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        return new TakeIdCardPhotoActivity_MembersInjector(supportFragmentInjector, frameworkFragmentInjector);
    }

    @Override
    public void injectMembers(TakeIdCardPhotoActivity instance) {
        injectFields(instance);
    }

    /**
     * A repeated call re-reads both providers and overwrites the activity's dispatchers.
     */
    public void injectFields(TakeIdCardPhotoActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    }
}
