package com.melnotia.emagic.yxbang.modules.home.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.q;
import dagger.android.support.c_2;

import com.melnotia.emagic.yxbang.modules.home.presenter.MessageListPresenter;

import javax.inject.Provider;

public final class MessageDetailListMembersInjector implements MembersInjector<MessageDetailListActivity> {
  private final Provider<q<Fragment>> supportFragmentInjector;

  private final Provider<q<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<MessageListPresenter> presenterProvider;

  public MessageDetailListMembersInjector(
      Provider<q<Fragment>> supportFragmentInjector,
      Provider<q<android.app.Fragment>> frameworkFragmentInjector,
      Provider<MessageListPresenter> presenterProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageDetailListActivity> create(
      Provider<q<Fragment>> supportFragmentInjector,
      Provider<q<android.app.Fragment>> frameworkFragmentInjector,
      Provider<MessageListPresenter> presenterProvider) {
    return new MessageDetailListMembersInjector(supportFragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailListActivity instance) {
    injectFields(instance);
  }

  public void injectFields(MessageDetailListActivity instance) {
    c_2.a(instance, supportFragmentInjector.get());
    dagger.android.support.c_2.b(instance, frameworkFragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageDetailListActivity instance,
      MessageListPresenter presenter) {
    instance.presenter = presenter;
  }
}
