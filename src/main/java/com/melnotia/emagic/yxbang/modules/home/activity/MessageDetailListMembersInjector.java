/*
 * Fills the injectable fields of a MessageDetailListActivity from three providers. The first two
 * are the support and framework fragment injectors used by the Dagger activity base, and the third
 * is the MessageListPresenter. injectMembers hands off to injectFields, which calls get on each
 * provider on every call. create is a static factory that builds the same injector as the
 * constructor.
 */
package com.melnotia.emagic.yxbang.modules.home.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import com.melnotia.emagic.yxbang.modules.home.presenter.MessageListPresenter;

import javax.inject.Provider;

public final class MessageDetailListMembersInjector implements MembersInjector<MessageDetailListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<MessageListPresenter> presenterProvider;

  public MessageDetailListMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<MessageListPresenter> presenterProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageDetailListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<MessageListPresenter> presenterProvider) {
    return new MessageDetailListMembersInjector(supportFragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailListActivity instance) {
    injectFields(instance);
  }

  public void injectFields(MessageDetailListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    // The activity's onCreate calls attachView on this presenter field, so injection has to finish
    // before onCreate runs.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static, so the presenter can be assigned without an injector instance. It writes the
   * field directly, which requires the field to be non-private and in this package.
   */
  public static void injectPresenter(MessageDetailListActivity instance,
      MessageListPresenter presenter) {
    instance.presenter = presenter;
  }
}
