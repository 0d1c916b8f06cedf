/*
 * Injects a BankActivity in three steps: first its inherited support and framework fragment
 * dispatchers through the shared DaggerAppCompatActivity_MembersInjector helpers, then a
 * BankCardPresenter through injectPresenter. Each injectMembers call runs injectFields, which
 * calls get() on each held provider once.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.setting.presenter.BankCardPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * All three provider fields are final and set only in the constructor, so one injector can serve
 * any number of BankActivity instances.
 */
public final class BankActivity_MembersInjector implements MembersInjector<BankActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    private final Provider<BankCardPresenter> presenter;

    public BankActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<BankCardPresenter> presenter) {
        this.supportFragmentInjector = supportFragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.presenter = presenter;
    }

    public static MembersInjector<BankActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<BankCardPresenter> presenter) {
        return new BankActivity_MembersInjector(supportFragmentInjector, frameworkFragmentInjector, presenter);
    }

    @Override
    public void injectMembers(BankActivity instance) {
        injectFields(instance);
    }

    public void injectFields(BankActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
        // Runs last, after both dispatchers are in place. The presenter comes from a fresh get()
        // each time.
        injectPresenter(instance, presenter.get());
    }

    /**
     * Direct field write used by injectFields. It needs a non-null activity; the presenter
     * argument is not checked.
     */
    public static void injectPresenter(BankActivity instance, BankCardPresenter presenter) {
        instance.presenter = presenter;
    }
}
