/*
 * Supplies a ModifyPasswordActivity with its two inherited fragment dispatchers and a
 * SettingPresenter, stored in the activity's presenter field. The constructor and create() keep
 * the three providers unresolved. injectMembers runs injectFields, which resolves them once each
 * per call, dispatchers first, then the presenter.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.setting.presenter.SettingPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector implements MembersInjector<ModifyPasswordActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    /**
     * The presenter type here is SettingPresenter, not a password-specific class, so whatever that
     * presenter does is what this activity receives.
     */
    private final Provider<SettingPresenter> presenter;

    public ModifyPasswordActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<SettingPresenter> presenter) {
        this.supportFragmentInjector = supportFragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.presenter = presenter;
    }

    public static MembersInjector<ModifyPasswordActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<SettingPresenter> presenter) {
        return new ModifyPasswordActivity_MembersInjector(supportFragmentInjector, frameworkFragmentInjector, presenter);
    }

    @Override
    public void injectMembers(ModifyPasswordActivity instance) {
        injectFields(instance);
    }

    /**
     * Each call reads all three providers anew. Calling it again on the same activity overwrites
     * the fields set before.
     */
    public void injectFields(ModifyPasswordActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
        injectPresenter(instance, presenter.get());
    }

    /**
     * Sets the activity's presenter field directly. The activity must be non-null; a null
     * presenter is stored without complaint.
     */
    public static void injectPresenter(ModifyPasswordActivity instance, SettingPresenter presenter) {
        instance.presenter = presenter;
    }
}
