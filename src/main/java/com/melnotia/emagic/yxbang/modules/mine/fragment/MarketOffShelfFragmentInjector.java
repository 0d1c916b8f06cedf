/*
 * Dagger members injector for MarketOffShelfFragment. Each injectMembers call goes through
 * injectFragment, which reads both Providers once and sets the DaggerFragment child-fragment
 * injector before the MarketDownPresenter field, so the presenter is in place for onViewCreated.
 */
package com.melnotia.emagic.yxbang.modules.mine.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.MarketDownPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MarketOffShelfFragmentInjector implements MembersInjector<MarketOffShelfFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<MarketDownPresenter> presenterProvider;

    @Override
    public void injectMembers(MarketOffShelfFragment marketOffShelfFragment) {
        injectFragment(marketOffShelfFragment);
    }

    public MarketOffShelfFragmentInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<MarketDownPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Only builds an injector around the given providers. None of them is called until injection.
     */
    public static MembersInjector<MarketOffShelfFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<MarketDownPresenter> presenterProvider) {
        return new MarketOffShelfFragmentInjector(fragmentInjectorProvider, presenterProvider);
    }

    public void injectFragment(MarketOffShelfFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * A static setter on the package-private presenter field, which is why the injector shares the
     * fragment's package.
     */
    public static void injectPresenter(MarketOffShelfFragment instance, MarketDownPresenter presenter) {
        instance.presenter = presenter;
    }
}
