package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.RefusePresenter;

import dagger.android.q;
import dagger.android.support.c_2;

import javax.inject.Provider;

/**
 * Fills a RefuseActivity: hands both fragment injector providers' values to c_2, then sets its
 * RefusePresenter.
 */
public final class RefuseActivityInjector implements dagger.MembersInjector<RefuseActivity> {
  private final Provider<q<Fragment>> supportFragmentInjector;

  private final Provider<q<android.app.Fragment>> fragmentInjector;

  private final Provider<RefusePresenter> presenterProvider;

  public RefuseActivityInjector(
      Provider<q<Fragment>> supportFragmentInjector,
      Provider<q<android.app.Fragment>> fragmentInjector,
      Provider<RefusePresenter> presenterProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RefuseActivity instance) {
    inject(instance);
  }

  public static dagger.MembersInjector<RefuseActivity> create(
      Provider<q<Fragment>> supportFragmentInjector,
      Provider<q<android.app.Fragment>> fragmentInjector,
      Provider<RefusePresenter> presenterProvider) {
    return new RefuseActivityInjector(
        supportFragmentInjector, fragmentInjector, presenterProvider);
  }

  /**
   * Each call asks every provider again. The presenter is assigned last, after both c_2 calls have
   * returned.
   */
  public void inject(RefuseActivity instance) {
    c_2.a(instance, supportFragmentInjector.get());
    c_2.b(instance, fragmentInjector.get());
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not be private.
   */
  public static void setPresenter(RefuseActivity instance, RefusePresenter presenter) {
    instance.presenter = presenter;
  }
}
