/*
 * Fills a CircleTalkActivity with the support and framework fragment dispatchers that its
 * DaggerAppCompatActivity base needs, and with a CircleCommentSendPresenter. Providers are held
 * from construction and only read inside injectMembers. That method sets the base-class fields
 * first, then hands the presenter to the static injectPresenter, which can also be called alone.
 */
package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleCommentSendPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class CircleTalkActivityInjector implements MembersInjector<CircleTalkActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  /**
   * Resolved once per injectMembers call, so how presenters are shared depends on the provider's
   * scope.
   */
  private final Provider<CircleCommentSendPresenter> presenterProvider;

  public CircleTalkActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<CircleCommentSendPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleTalkActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<CircleCommentSendPresenter> presenterProvider) {
    return new CircleTalkActivityInjector(fragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CircleTalkActivity circleTalkActivity) {
    // Base-class dispatchers are assigned before the activity's own presenter field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(circleTalkActivity, fragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(circleTalkActivity, frameworkFragmentInjector.get());
    injectPresenter(circleTalkActivity, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, so the field must be non-private and reachable from this
   * package.
   */
  public static void injectPresenter(CircleTalkActivity instance,
      CircleCommentSendPresenter presenter) {
    instance.presenter = presenter;
  }
}
