package com.melnotia.emagic.yxbang.modules.worklist.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkFinishListPresenter;

import javax.inject.Provider;

/**
 * Fills the two injected fields of FinishListFragment, taking a fresh value from each provider at
 * injection time. The child fragment injector goes through the Dagger support helper, and the
 * WorkFinishListPresenter is assigned directly to the package-private field. create is the static
 * factory. injectMembers casts its untyped target, so a target of any other type throws
 * ClassCastException.
 */
public final class FinishListFragmentInjector
    implements dagger.MembersInjector {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<WorkFinishListPresenter> presenterProvider;

  @Override
  public void injectMembers(Object target) {
    injectFields((FinishListFragment) target);
  }

  public FinishListFragmentInjector(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<WorkFinishListPresenter> presenterProvider) {
      this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<FinishListFragment> create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<WorkFinishListPresenter> presenterProvider) {
      return new FinishListFragmentInjector(childFragmentInjectorProvider, presenterProvider);
  }

  public void injectFields(FinishListFragment instance) {
      // The child fragment injector is set first and the presenter second, each taken from its
      // provider at this moment.
      dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
      injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned without an injector instance.
   */
  public static void injectPresenter(FinishListFragment instance, WorkFinishListPresenter presenter) {
      instance.presenter = presenter;
    }

  }
