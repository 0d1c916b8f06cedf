/*
 * Dagger members injector for WaitPutForwardFragment. injectMembers delegates to injectFragment,
 * which calls each Provider's get once and writes the DaggerFragment child-fragment injector
 * before the WaitPutForwardPresenter field that onViewCreated depends on.
 */
package com.melnotia.emagic.yxbang.modules.mine.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.WaitPutForwardPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WaitPutForwardFragmentInjector implements MembersInjector<WaitPutForwardFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<WaitPutForwardPresenter> presenterProvider;

    @Override
    public void injectMembers(WaitPutForwardFragment waitPutForwardFragment) {
        injectFragment(waitPutForwardFragment);
    }

    public WaitPutForwardFragmentInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<WaitPutForwardPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * A static factory that only stores the providers. Nothing is resolved until an injection
     * runs.
     */
    public static MembersInjector<WaitPutForwardFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<WaitPutForwardPresenter> presenterProvider) {
        return new WaitPutForwardFragmentInjector(fragmentInjectorProvider, presenterProvider);
    }

    public void injectFragment(WaitPutForwardFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, and assigns the package-private field directly, so this injector must live in the
     * fragment's package.
     */
    public static void injectPresenter(WaitPutForwardFragment instance, WaitPutForwardPresenter presenter) {
        instance.presenter = presenter;
    }
}
