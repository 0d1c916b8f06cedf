/*
 * Dagger members injector for CircleListFragment. injectFragment takes one value from each
 * Provider per call and writes the DaggerFragment child-fragment injector, then the
 * CircleListPresenter into the fragment's presenter field.
 */
package com.melnotia.emagic.yxbang.modules.mine.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.CircleListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MineRecordFragmentInjector implements MembersInjector<CircleListFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<CircleListPresenter> presenterProvider;

    @Override
    public void injectMembers(CircleListFragment circleListFragment) {
        injectFragment(circleListFragment);
    }

    public MineRecordFragmentInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CircleListPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Wraps the constructor only. The stored providers are not called until injectMembers.
     */
    public static MembersInjector<CircleListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CircleListPresenter> presenterProvider) {
        return new MineRecordFragmentInjector(fragmentInjectorProvider, presenterProvider);
    }

    public void injectFragment(CircleListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, and writes the fragment's package-private presenter field directly, which is
     * possible only from this package.
     */
    public static void injectPresenter(CircleListFragment instance, CircleListPresenter presenter) {
        instance.presenter = presenter;
    }
}
