/*
 * Fills BankCardListFragment's injected fields from two providers. One supplies the child-fragment
 * injector that the DaggerFragment base needs, set through DaggerFragment_MembersInjector; the
 * other supplies the BankCardListPresenter. injectMembers delegates to injectFields, which calls
 * get() on each provider at injection time and writes the results in. injectPresenter assigns the
 * package-private presenter field directly, so it has to sit in the fragment's package.
 */
package com.melnotia.emagic.yxbang.modules.setting.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.setting.presenter.BankCardListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BankCardListFragmentInjector implements MembersInjector<BankCardListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<BankCardListPresenter> presenterProvider;

  public BankCardListFragmentInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<BankCardListPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory; same result as the constructor.
   */
  public static MembersInjector<BankCardListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<BankCardListPresenter> presenterProvider) {
    return new BankCardListFragmentInjector(
        fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BankCardListFragment instance) {
    injectFields(instance);
  }

  public void injectFields(BankCardListFragment instance) {
    // The child injector is set before the presenter. Whether repeated injections share a
    // presenter depends on that provider's binding.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BankCardListFragment instance, BankCardListPresenter presenter) {
    instance.presenter = presenter;
  }
}
