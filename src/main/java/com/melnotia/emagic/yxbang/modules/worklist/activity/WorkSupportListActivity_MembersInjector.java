package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.q;
import dagger.android.support.c_2;

import javax.inject.Provider;

/**
 * Injects WorkSupportListActivity from the two injector providers only. This activity gets no
 * presenter here.
 */
public final class WorkSupportListActivity_MembersInjector
    implements MembersInjector<WorkSupportListActivity> {
  private final Provider<q<Fragment>>
      supportInjectorProvider;
  private final Provider<q<android.app.Fragment>>
          frameworkInjectorProvider;

  public WorkSupportListActivity_MembersInjector(
      Provider<q<Fragment>> supportInjectorProvider,
      Provider<q<android.app.Fragment>> frameworkInjectorProvider) {
    this.supportInjectorProvider = supportInjectorProvider;
    this.frameworkInjectorProvider = frameworkInjectorProvider;
  }

  public static MembersInjector<WorkSupportListActivity> create(
      Provider<q<Fragment>> supportInjectorProvider,
      Provider<q<android.app.Fragment>> frameworkInjectorProvider) {
    return new WorkSupportListActivity_MembersInjector(
        supportInjectorProvider, frameworkInjectorProvider);
  }

  /**
   * Both providers are read again on every call. Their values go to c_2.a and then c_2.b, support
   * before framework.
   */
  @Override
  public void injectMembers(WorkSupportListActivity instance) {
    c_2.a(instance, supportInjectorProvider.get());
      c_2.b(instance, frameworkInjectorProvider.get());
  }
}
