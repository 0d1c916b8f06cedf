/*
 * Injects UploadIDCardFragment from two providers. The DispatchingAndroidInjector is stored as the
 * child-fragment injector through DaggerFragment_MembersInjector, and an IdCardPresenter goes into
 * the presenter field. injectMembers simply calls injectFields, which reads both providers when
 * injection happens. The static injectPresenter assigns instance.presenter directly, so the field
 * has to be reachable from this package.
 */
package com.melnotia.emagic.yxbang.modules.setting.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.setting.presenter.IdCardPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UploadIDCardFragmentInjector implements MembersInjector<UploadIDCardFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<IdCardPresenter> presenterProvider;

  public UploadIDCardFragmentInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IdCardPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory returning a new injector over the given providers.
   */
  public static MembersInjector<UploadIDCardFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IdCardPresenter> presenterProvider) {
    return new UploadIDCardFragmentInjector(
        fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UploadIDCardFragment instance) {
    injectFields(instance);
  }

  public void injectFields(UploadIDCardFragment instance) {
    // Sets the child injector first, then the presenter. Each call fetches fresh values, so reuse
    // of an IdCardPresenter depends on that provider's binding.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UploadIDCardFragment instance, IdCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
