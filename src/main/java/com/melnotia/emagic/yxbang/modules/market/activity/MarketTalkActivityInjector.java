/*
 * Fills a MarketTalkActivity's injected members from three providers stored at construction.
 * injectMembers casts its argument and calls injectFields, which pulls one value from each
 * provider with get() and assigns them in order: support fragment injector, framework fragment
 * injector, and then the MarketTalkPresenter. Each call asks the providers again, so their scope
 * decides whether instances repeat.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.market.presenter.MarketTalkPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MarketTalkActivityInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    private final Provider<MarketTalkPresenter> presenter;

    @Override
    public void injectMembers(Object o) {
        // A non-MarketTalkActivity argument makes this cast throw ClassCastException.
        injectFields((MarketTalkActivity) o);
    }

    public MarketTalkActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<MarketTalkPresenter> presenter) {
        this.fragmentInjector = fragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.presenter = presenter;
    }

    /**
     * Static factory whose arguments follow the constructor's order.
     */
    public static MembersInjector<MarketTalkActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<MarketTalkPresenter> presenter) {
        return new MarketTalkActivityInjector(fragmentInjector, frameworkFragmentInjector, presenter);
    }

    public void injectFields(MarketTalkActivity activity) {
        // fragment injectors of the dagger base activity
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.fragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.frameworkFragmentInjector.get());
        // Runs last, after both fragment injectors are set; the presenter ends up in the
        // activity's talkPresenter field, not a field named presenter.
        injectPresenter(activity, this.presenter.get());
    }

    /**
     * Direct field write from another class, so talkPresenter has to be non-private and visible in
     * this package.
     */
    public static void injectPresenter(MarketTalkActivity instance, MarketTalkPresenter presenter) {
        instance.talkPresenter = presenter;
    }
}
