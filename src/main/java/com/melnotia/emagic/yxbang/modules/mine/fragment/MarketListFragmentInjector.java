/*
 * Dagger members injector for MarketListFragment. injectMembers runs injectFragment, which takes
 * one value from each Provider per call and sets the DaggerFragment child-fragment injector first,
 * then the MarketListPresenter field.
 */
package com.melnotia.emagic.yxbang.modules.mine.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.MarketListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MarketListFragmentInjector implements MembersInjector<MarketListFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<MarketListPresenter> presenterProvider;

    @Override
    public void injectMembers(MarketListFragment marketListFragment) {
        injectFragment(marketListFragment);
    }

    public MarketListFragmentInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<MarketListPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * A static factory over the constructor. Providers are kept, not queried, until an injection
     * happens.
     */
    public static MembersInjector<MarketListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<MarketListPresenter> presenterProvider) {
        return new MarketListFragmentInjector(fragmentInjectorProvider, presenterProvider);
    }

    public void injectFragment(MarketListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, and assigns the package-private presenter field, so it only compiles from inside the
     * fragment's package.
     */
    public static void injectPresenter(MarketListFragment instance, MarketListPresenter presenter) {
        instance.presenter = presenter;
    }
}
