/*
 * Fills a ReleaseGoodsActivity's injected members from three providers kept since construction.
 * injectMembers casts the object and hands it to injectFields, which calls get() on each provider
 * and sets the support fragment injector, then the framework fragment injector, then the
 * MarketReleasePresenter. Each injection asks the providers anew, so any instance sharing comes
 * from their scope.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.market.presenter.MarketReleasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReleaseGoodsActivityInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    private final Provider<MarketReleasePresenter> presenter;

    @Override
    public void injectMembers(Object o) {
        // Any object other than a ReleaseGoodsActivity throws ClassCastException at this cast.
        injectFields((ReleaseGoodsActivity) o);
    }

    public ReleaseGoodsActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<MarketReleasePresenter> presenter) {
        this.fragmentInjector = fragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.presenter = presenter;
    }

    /**
     * Static factory; its arguments match the constructor's order.
     */
    public static MembersInjector<ReleaseGoodsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<MarketReleasePresenter> presenter) {
        return new ReleaseGoodsActivityInjector(fragmentInjector, frameworkFragmentInjector, presenter);
    }

    public void injectFields(ReleaseGoodsActivity activity) {
        // fragment injectors of the dagger base activity
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.fragmentInjector.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, this.frameworkFragmentInjector.get());
        injectPresenter(activity, this.presenter.get());
    }

    public static void injectPresenter(ReleaseGoodsActivity instance, MarketReleasePresenter presenter) {
        // Writes the field directly, so presenter must be reachable from this package. Being
        // static, it can set a presenter without any provider.
        instance.presenter = presenter;
    }
}
