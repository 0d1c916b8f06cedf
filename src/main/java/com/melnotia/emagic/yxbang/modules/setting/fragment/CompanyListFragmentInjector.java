/*
 * Populates CompanyListFragment's injected fields from two providers. One holds the child-fragment
 * injector that DaggerFragment_MembersInjector installs; the other holds the
 * ModifyUserInfoPresenter. injectMembers passes straight to injectFields, which pulls one value
 * from each provider per call and assigns it. The static injectPresenter writes the
 * package-private presenter field directly, which is only possible from inside the same package.
 */
package com.melnotia.emagic.yxbang.modules.setting.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.setting.presenter.ModifyUserInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CompanyListFragmentInjector implements MembersInjector<CompanyListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ModifyUserInfoPresenter> presenterProvider;

  public CompanyListFragmentInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ModifyUserInfoPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory wrapping the constructor with the same two providers.
   */
  public static MembersInjector<CompanyListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ModifyUserInfoPresenter> presenterProvider) {
    return new CompanyListFragmentInjector(
        fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CompanyListFragment instance) {
    injectFields(instance);
  }

  public void injectFields(CompanyListFragment instance) {
    // The child injector goes in first, then the presenter. Each injection asks the providers
    // anew, so sharing depends on their bindings.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CompanyListFragment instance, ModifyUserInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
