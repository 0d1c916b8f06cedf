/*
 * Fills a MarketDetailActivity's injected members from three providers fixed at construction.
 * injectMembers casts the object and delegates to injectFields, which asks each provider for a
 * value with get() and sets the support fragment injector, then the framework one, then the
 * MarketCollectPresenter. Each injection calls get() again, so any instance sharing depends on how
 * the providers are scoped.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.market.presenter.MarketCollectPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MarketDetailActivityInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    private final Provider<MarketCollectPresenter> presenter;

    @Override
    public void injectMembers(Object o) {
        // Passing anything other than a MarketDetailActivity throws ClassCastException at this
        // cast.
        injectFields((MarketDetailActivity) o);
    }

    public MarketDetailActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<MarketCollectPresenter> presenter) {
        this.fragmentInjector = fragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.presenter = presenter;
    }

    /**
     * Static factory; the argument order matches the constructor.
     */
    public static MembersInjector<MarketDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<MarketCollectPresenter> presenter) {
        return new MarketDetailActivityInjector(fragmentInjector, frameworkFragmentInjector, presenter);
    }

    public void injectFields(MarketDetailActivity activity) {
        // fragment injectors of the dagger base activity
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.fragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.frameworkFragmentInjector.get());
        injectPresenter(activity, this.presenter.get());
    }

    /**
     * Direct field assignment, usable on its own with a ready presenter; presenter must not be
     * private for this write to compile.
     */
    public static void injectPresenter(MarketDetailActivity instance, MarketCollectPresenter presenter) {
        instance.presenter = presenter;
    }
}
