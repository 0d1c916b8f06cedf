package com.melnotia.emagic.yxbang.modules.worklist.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkSupportPresenter;

import javax.inject.Provider;

/**
 * Fills the injected fields of WorkSupportListFragment with a child fragment injector and a
 * WorkSupportPresenter, taking a fresh value from each provider at injection time. The child
 * fragment injector goes through the Dagger support helper, and the presenter is assigned directly
 * to the fragment's presenter field. create is the static factory. injectMembers casts its untyped
 * target to WorkSupportListFragment, so any other type throws ClassCastException.
 */
public final class FragmentInjectorFactory
    implements dagger.MembersInjector {
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<WorkSupportPresenter> presenterProvider;

  @Override
  public void injectMembers(Object target) {
    injectFields((WorkSupportListFragment) target);
  }

  public FragmentInjectorFactory(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<WorkSupportPresenter> presenterProvider) {
      this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<WorkSupportListFragment> create(Provider<dagger.android.DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<WorkSupportPresenter> presenterProvider) {
      return new FragmentInjectorFactory(childFragmentInjectorProvider, presenterProvider);
  }

  public void injectFields(WorkSupportListFragment instance) {
      // The child fragment injector is set first and the presenter second, each taken from its
      // provider at this moment.
      dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
      injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned without an injector instance.
   */
  public static void injectPresenter(WorkSupportListFragment instance, WorkSupportPresenter presenter) {
      instance.presenter = presenter;
    }

  }
