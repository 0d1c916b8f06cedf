/*
 * Fills a PostNoteActivity with the two fragment dispatchers used by its DaggerAppCompatActivity
 * base and with a CircleSendPresenter. The three providers are stored at construction and resolved
 * only when injectMembers runs. That method first sets the base-class fields, then the presenter
 * through injectPresenter, which can also be called on its own.
 */
package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleSendPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class PostNoteActivityInjector implements MembersInjector<PostNoteActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  /**
   * Read only inside injectMembers, so each injection takes whatever instance the provider hands
   * out then.
   */
  private final Provider<CircleSendPresenter> presenterProvider;

  public PostNoteActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<CircleSendPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostNoteActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<CircleSendPresenter> presenterProvider) {
    return new PostNoteActivityInjector(fragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(PostNoteActivity postNoteActivity) {
    // Base-class fields are set first, then the presenter, with one get() per provider on each
    // call.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(postNoteActivity, fragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(postNoteActivity, frameworkFragmentInjector.get());
    injectPresenter(postNoteActivity, presenterProvider.get());
  }

  /**
   * Direct field write, so presenter must stay non-private and visible from this package.
   */
  public static void injectPresenter(PostNoteActivity instance, CircleSendPresenter presenter) {
    instance.presenter = presenter;
  }
}
