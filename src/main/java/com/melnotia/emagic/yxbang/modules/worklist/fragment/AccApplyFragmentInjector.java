package com.melnotia.emagic.yxbang.modules.worklist.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkAccApplyPresenter;

import javax.inject.Provider;

/**
 * Fills the two injected fields of AccApplyFragment, taking a fresh value from each provider at
 * injection time. The child fragment injector goes through the Dagger support helper, and the
 * presenter is assigned directly to the package-private field. create is the static factory.
 * injectMembers takes an untyped target and casts it, so any other type throws ClassCastException.
 */
public final class AccApplyFragmentInjector
    implements dagger.MembersInjector {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<WorkAccApplyPresenter> presenterProvider;

  @Override
  public void injectMembers(Object target) {
    injectFields((AccApplyFragment) target);
  }

  public AccApplyFragmentInjector(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<WorkAccApplyPresenter> presenterProvider) {
      this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AccApplyFragment> create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<WorkAccApplyPresenter> presenterProvider) {
      return new AccApplyFragmentInjector(childFragmentInjectorProvider, presenterProvider);
  }

  public void injectFields(AccApplyFragment instance) {
      // The child fragment injector is set first, then the presenter.
      dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
      injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned without an injector instance.
   */
  public static void injectPresenter(AccApplyFragment instance, WorkAccApplyPresenter presenter) {
      instance.presenter = presenter;
    }

  }
