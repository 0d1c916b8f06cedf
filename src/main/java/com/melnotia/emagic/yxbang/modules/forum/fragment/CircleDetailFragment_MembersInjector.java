/*
 * Supplies a CircleDetailFragment with its Dagger dependencies. injectMembers first sets the
 * child-fragment injector through DaggerFragment_MembersInjector, then assigns a presenter from
 * presenterProvider to the fragment's package-visible presenter field. Each injection calls get()
 * on both providers, so whether fragments share a presenter depends on how that provider is
 * scoped.
 */
package com.melnotia.emagic.yxbang.modules.forum.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CircleDetailFragment_MembersInjector implements MembersInjector<CircleDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      androidInjectorProvider;

  private final Provider<CircleDetailPresenter> presenterProvider;

  public CircleDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<CircleDetailPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<CircleDetailPresenter> presenterProvider) {
    return new CircleDetailFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CircleDetailFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(CircleDetailFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly; being static, it can be called with any presenter instance without
   * building an injector.
   */
  public static void injectPresenter(CircleDetailFragment instance,
      CircleDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
