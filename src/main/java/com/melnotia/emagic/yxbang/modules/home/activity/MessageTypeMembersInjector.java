/*
 * Injects into a MessageTypeActivity only the two fragment-injector fields that the Dagger
 * activity base needs, because the activity declares no injected fields of its own. injectMembers
 * hands off to injectFields, which fetches each provider's value on every call. create is a static
 * factory that returns the same injector as the constructor.
 */
package com.melnotia.emagic.yxbang.modules.home.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MessageTypeMembersInjector implements MembersInjector<MessageTypeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  public MessageTypeMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static MembersInjector<MessageTypeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
    return new MessageTypeMembersInjector(supportFragmentInjector, frameworkFragmentInjector);
  }

  @Override
  public void injectMembers(MessageTypeActivity instance) {
    injectFields(instance);
  }

  public void injectFields(MessageTypeActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
    // The support injector is set before the framework injector, in the same order that the
    // detail-list injector uses before it adds its presenter.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
  }
}
