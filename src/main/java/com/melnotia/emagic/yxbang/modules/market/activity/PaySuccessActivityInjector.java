/*
 * Fills a PaySuccessActivity's two base-activity members, the support and framework fragment
 * injectors, from providers stored at construction. injectMembers casts the object and calls
 * injectFields, which asks each provider for a value at that moment. No presenter or other own
 * field is set here.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PaySuccessActivityInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

    @Override
    public void injectMembers(Object o) {
        // The cast throws ClassCastException for an object that is not a PaySuccessActivity.
        injectFields((PaySuccessActivity) o);
    }

    public PaySuccessActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        this.fragmentInjector = fragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
    }

    /**
     * Static factory taking the two providers in constructor order.
     */
    public static MembersInjector<PaySuccessActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        return new PaySuccessActivityInjector(fragmentInjector, frameworkFragmentInjector);
    }

    public void injectFields(PaySuccessActivity activity) {
        // fragment injectors of the dagger base activity
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.fragmentInjector.get());
        // This is the final assignment; injection ends after the framework fragment injector is
        // set.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.frameworkFragmentInjector.get());
    }
}
