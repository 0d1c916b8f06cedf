/*
 * Fills a ConfirmBuyActivity's injected members from three providers held since construction.
 * injectMembers casts its argument and passes it to injectFields, which calls get() on each
 * provider at that moment and writes the results in turn: the support fragment injector, the
 * framework fragment injector, and then the presenter. Whether repeated injections share one
 * instance is decided by the providers, not here.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.market.presenter.MarketPayPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ConfirmBuyActivityInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    private final Provider<MarketPayPresenter> presenter;

    @Override
    public void injectMembers(Object o) {
        // The cast throws ClassCastException for any object that is not a ConfirmBuyActivity.
        injectFields((ConfirmBuyActivity) o);
    }

    public ConfirmBuyActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<MarketPayPresenter> presenter) {
        this.fragmentInjector = fragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.presenter = presenter;
    }

    /**
     * Static factory that takes its arguments in the same order as the constructor.
     */
    public static MembersInjector<ConfirmBuyActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<MarketPayPresenter> presenter) {
        return new ConfirmBuyActivityInjector(fragmentInjector, frameworkFragmentInjector, presenter);
    }

    public void injectFields(ConfirmBuyActivity activity) {
        // fragment injectors of the dagger base activity
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.fragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.frameworkFragmentInjector.get());
        injectPresenter(activity, this.presenter.get());
    }

    /**
     * Static, so a MarketPayPresenter can be placed on an activity without going through a
     * provider. It writes the field directly, so presenter must be visible from this package.
     */
    public static void injectPresenter(ConfirmBuyActivity instance, MarketPayPresenter presenter) {
        instance.presenter = presenter;
    }
}
