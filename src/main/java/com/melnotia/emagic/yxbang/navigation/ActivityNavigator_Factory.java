package com.melnotia.emagic.yxbang.navigation;

import dagger.a.e;

public final class ActivityNavigator_Factory implements e {
  /**
   * Stateless, so one shared factory serves every caller.
   */
  private static final ActivityNavigator_Factory INSTANCE = new ActivityNavigator_Factory();

  @Override
  public Object b() {
    return get();
  }

  public ActivityNavigator get() {
    return provideInstance();
  }

  /**
   * Builds a new ActivityNavigator on every call.
   */
  public static ActivityNavigator provideInstance() {
    return new ActivityNavigator();
  }

  public static ActivityNavigator_Factory instance() {
    return INSTANCE;
  }

  public static ActivityNavigator createNew() {
    return new ActivityNavigator();
  }
}
