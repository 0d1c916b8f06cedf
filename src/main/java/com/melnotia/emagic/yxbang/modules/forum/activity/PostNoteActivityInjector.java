package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleSendPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.q;
import dagger.android.support.c_2;

/**
 * Injects a PostNoteActivity with the two fragment injectors and a CircleSendPresenter.
 */
public final class PostNoteActivityInjector implements MembersInjector<PostNoteActivity> {
  private final Provider<q<Fragment>> fragmentInjector;

  private final Provider<q<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<CircleSendPresenter> presenterProvider;

  public PostNoteActivityInjector(Provider<q<Fragment>> fragmentInjector, Provider<q<android.app.Fragment>> frameworkFragmentInjector, Provider<CircleSendPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostNoteActivity> create(Provider<q<Fragment>> fragmentInjector, Provider<q<android.app.Fragment>> frameworkFragmentInjector, Provider<CircleSendPresenter> presenterProvider) {
    return new PostNoteActivityInjector(fragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(PostNoteActivity postNoteActivity) {
    // The two fragment injectors are fetched and passed on before the presenter provider is
    // touched.
    c_2.a(postNoteActivity, fragmentInjector.get());
    c_2.b(postNoteActivity, frameworkFragmentInjector.get());
    injectPresenter(postNoteActivity, presenterProvider.get());
  }

  /**
   * Plain field write that can be called on its own to set the presenter without the other
   * injections.
   */
  public static void injectPresenter(PostNoteActivity instance, CircleSendPresenter presenter) {
    instance.presenter = presenter;
  }
}
