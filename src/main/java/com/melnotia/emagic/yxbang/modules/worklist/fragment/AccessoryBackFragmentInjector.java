package com.melnotia.emagic.yxbang.modules.worklist.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkLogisticsPresenter;

import javax.inject.Provider;

/**
 * Fills the two injected fields of AccessoryBackFragment, taking a fresh value from each provider
 * at injection time. The child fragment injector is set through the Dagger support helper, and
 * then the WorkLogisticsPresenter is assigned directly to the package-private field. create is the
 * static factory. injectMembers casts its untyped target, so passing any other type throws
 * ClassCastException.
 */
public final class AccessoryBackFragmentInjector
    implements dagger.MembersInjector {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<WorkLogisticsPresenter> presenterProvider;

  @Override
  public void injectMembers(Object target) {
    injectFields((AccessoryBackFragment) target);
  }

  public AccessoryBackFragmentInjector(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<WorkLogisticsPresenter> presenterProvider) {
      this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AccessoryBackFragment> create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<WorkLogisticsPresenter> presenterProvider) {
      return new AccessoryBackFragmentInjector(childFragmentInjectorProvider, presenterProvider);
  }

  public void injectFields(AccessoryBackFragment instance) {
      // The child fragment injector is set first and the presenter second, each taken from its
      // provider at this moment.
      dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
      injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned without an injector instance.
   */
  public static void injectPresenter(AccessoryBackFragment instance, WorkLogisticsPresenter presenter) {
      instance.presenter = presenter;
    }

  }
