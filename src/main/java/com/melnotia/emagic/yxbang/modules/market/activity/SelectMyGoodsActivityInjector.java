/*
 * Fills a SelectMyGoodsActivity's two base-activity members, the support and framework fragment
 * injectors, from providers held since construction. injectMembers casts the object and calls
 * injectFields, which calls get() on each provider at that moment. No presenter or other own field
 * is injected.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SelectMyGoodsActivityInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

    @Override
    public void injectMembers(Object o) {
        // Passing anything other than a SelectMyGoodsActivity throws ClassCastException at this
        // cast.
        injectFields((SelectMyGoodsActivity) o);
    }

    public SelectMyGoodsActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        this.fragmentInjector = fragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
    }

    /**
     * Static factory taking the providers in constructor order.
     */
    public static MembersInjector<SelectMyGoodsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        return new SelectMyGoodsActivityInjector(fragmentInjector, frameworkFragmentInjector);
    }

    public void injectFields(SelectMyGoodsActivity activity) {
        // fragment injectors of the dagger base activity
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.fragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.frameworkFragmentInjector.get());
    }
}
