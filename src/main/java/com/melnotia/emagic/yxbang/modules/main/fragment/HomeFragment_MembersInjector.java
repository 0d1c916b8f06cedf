/*
 * Fills a HomeFragment with a child-fragment injector and three presenters, each taken from its
 * own provider on every injectMembers call. The provider and method names do not match what they
 * carry: modelProvider and injectModel supply homePresenter, presenterProvider and injectPresenter
 * supply circlePresenter, and delegateProvider and injectDelegate supply marketPresenter. Each
 * static inject method writes one fragment field, so each of those fields must be visible to this
 * package.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.home.presenter.CirclePresenter;
import com.melnotia.emagic.yxbang.modules.home.presenter.HomePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<HomePresenter> modelProvider;

  private final Provider<CirclePresenter> presenterProvider;

  private final Provider<com.melnotia.emagic.yxbang.modules.home.presenter.MarketPresenter> delegateProvider;

  /**
   * Casts to HomeFragment, so any other object passed here throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((HomeFragment) instance);
  }

  /**
   * The parameter order (injector, HomePresenter, CirclePresenter, MarketPresenter) must match the
   * order that create passes them in.
   */
  public HomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<HomePresenter> modelProvider, Provider<CirclePresenter> presenterProvider,
      Provider<com.melnotia.emagic.yxbang.modules.home.presenter.MarketPresenter> delegateProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.modelProvider = modelProvider;
    this.presenterProvider = presenterProvider;
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<HomePresenter> modelProvider,
      Provider<CirclePresenter> presenterProvider,
      Provider<com.melnotia.emagic.yxbang.modules.home.presenter.MarketPresenter> delegateProvider) {
    return new com.melnotia.emagic.yxbang.modules.main.fragment.HomeFragment_MembersInjector(childFragmentInjector, modelProvider, presenterProvider, delegateProvider);
  }

  /**
   * The child-fragment injector comes first, then the home, circle and market presenters in that
   * order; each get() call may return a new object if the provider creates one.
   */
  public void injectMembers(HomeFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    injectModel(instance, modelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDelegate(instance, delegateProvider.get());
  }

  /**
   * Named for the model, but it sets the fragment's homePresenter field.
   */
  public static void injectModel(HomeFragment instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectPresenter(HomeFragment instance, CirclePresenter circlePresenter) {
    instance.circlePresenter = circlePresenter;
  }

  /**
   * Named for a delegate, but it sets the fragment's marketPresenter field.
   */
  public static void injectDelegate(HomeFragment instance,
      com.melnotia.emagic.yxbang.modules.home.presenter.MarketPresenter marketPresenter) {
    instance.marketPresenter = marketPresenter;
  }
}
