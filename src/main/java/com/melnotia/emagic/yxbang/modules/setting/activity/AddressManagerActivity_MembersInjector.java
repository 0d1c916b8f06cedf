/*
 * Supplies an AddressManagerActivity with the two inherited fragment dispatchers and a
 * ReceiptAddressPresenter, which lands in the activity's field named presenter. The constructor
 * and create() only keep the providers. The work happens in injectFields, reached through
 * injectMembers, which resolves each provider once per call and assigns the dispatchers before the
 * presenter.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.setting.presenter.ReceiptAddressPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressManagerActivity_MembersInjector implements MembersInjector<AddressManagerActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    private final Provider<ReceiptAddressPresenter> presenter;

    public AddressManagerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<ReceiptAddressPresenter> presenter) {
        this.supportFragmentInjector = supportFragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.presenter = presenter;
    }

    public static MembersInjector<AddressManagerActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<ReceiptAddressPresenter> presenter) {
        return new AddressManagerActivity_MembersInjector(supportFragmentInjector, frameworkFragmentInjector, presenter);
    }

    @Override
    public void injectMembers(AddressManagerActivity instance) {
        // A one-line delegate, so the interface entry point and the public injectFields take the
        // same path. Calling either twice queries every provider again and overwrites the earlier
        // values.
        injectFields(instance);
    }

    public void injectFields(AddressManagerActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
        injectPresenter(instance, presenter.get());
    }

    /**
     * Assigns the activity's presenter field with no check. A null activity raises
     * NullPointerException; a null presenter is stored as is.
     */
    public static void injectPresenter(AddressManagerActivity instance, ReceiptAddressPresenter presenter) {
        instance.presenter = presenter;
    }
}
