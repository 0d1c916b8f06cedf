package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleCommentSendPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.q;
import dagger.android.support.c_2;

/**
 * Injects a CircleTalkActivity; its presenter field takes a CircleCommentSendPresenter.
 */
public final class CircleTalkActivityInjector implements MembersInjector<CircleTalkActivity> {
  private final Provider<q<Fragment>> fragmentInjector;

  private final Provider<q<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<CircleCommentSendPresenter> presenterProvider;

  public CircleTalkActivityInjector(Provider<q<Fragment>> fragmentInjector, Provider<q<android.app.Fragment>> frameworkFragmentInjector, Provider<CircleCommentSendPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleTalkActivity> create(Provider<q<Fragment>> fragmentInjector, Provider<q<android.app.Fragment>> frameworkFragmentInjector, Provider<CircleCommentSendPresenter> presenterProvider) {
    return new CircleTalkActivityInjector(fragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CircleTalkActivity circleTalkActivity) {
    // Fragment injectors first, then the presenter; every injectMembers call does a fresh get() on
    // each provider.
    c_2.a(circleTalkActivity, fragmentInjector.get());
    c_2.b(circleTalkActivity, frameworkFragmentInjector.get());
    injectPresenter(circleTalkActivity, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private in this package. It replaces any
   * presenter already set.
   */
  public static void injectPresenter(CircleTalkActivity instance,
      CircleCommentSendPresenter presenter) {
    instance.presenter = presenter;
  }
}
