/*
 * Dagger members injector that fills the two injected fields of CircleListFragment2: the
 * child-fragment injector that DaggerFragment holds, and the CircleDownPresenter. injectMembers
 * goes through injectFragment, which calls each Provider's get once per injection and writes the
 * child injector before the presenter.
 */
package com.melnotia.emagic.yxbang.modules.mine.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.CircleDownPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CircleListFragmentInjector implements MembersInjector<CircleListFragment2> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<CircleDownPresenter> presenterProvider;

    @Override
    public void injectMembers(CircleListFragment2 circleListFragment2) {
        injectFragment(circleListFragment2);
    }

    public CircleListFragmentInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CircleDownPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Only wraps the constructor. The providers are stored, not called, so nothing is resolved
     * until injectMembers runs.
     */
    public static MembersInjector<CircleListFragment2> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<CircleDownPresenter> presenterProvider) {
        return new CircleListFragmentInjector(fragmentInjectorProvider, presenterProvider);
    }

    public void injectFragment(CircleListFragment2 instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, and writes the package-private field directly, which is why this class sits in the
     * fragment's package.
     */
    public static void injectPresenter(CircleListFragment2 instance, CircleDownPresenter presenter) {
        instance.presenter = presenter;
    }
}
