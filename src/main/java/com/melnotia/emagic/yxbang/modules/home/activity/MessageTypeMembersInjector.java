package com.melnotia.emagic.yxbang.modules.home.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.q;
import dagger.android.support.c_2;

import javax.inject.Provider;

public final class MessageTypeMembersInjector implements MembersInjector<MessageTypeActivity> {
  private final Provider<q<Fragment>> supportFragmentInjector;

  private final Provider<q<android.app.Fragment>> frameworkFragmentInjector;

  public MessageTypeMembersInjector(
      Provider<q<Fragment>> supportFragmentInjector,
      Provider<q<android.app.Fragment>> frameworkFragmentInjector) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static MembersInjector<MessageTypeActivity> create(
      Provider<q<Fragment>> supportFragmentInjector,
      Provider<q<android.app.Fragment>> frameworkFragmentInjector) {
    return new MessageTypeMembersInjector(supportFragmentInjector, frameworkFragmentInjector);
  }

  @Override
  public void injectMembers(MessageTypeActivity instance) {
    injectFields(instance);
  }

  public void injectFields(MessageTypeActivity instance) {
    c_2.a(instance, supportFragmentInjector.get());
    dagger.android.support.c_2.b(instance, frameworkFragmentInjector.get());
  }
}
