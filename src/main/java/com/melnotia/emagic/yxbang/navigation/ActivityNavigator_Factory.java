/*
 * Supplies ActivityNavigator to Dagger through its Factory interface: get, provideInstance and
 * createNew each construct a new navigator, while instance returns one shared factory.
 */
package com.melnotia.emagic.yxbang.navigation;

import dagger.internal.Factory;

public final class ActivityNavigator_Factory implements Factory<ActivityNavigator> {
  private static final ActivityNavigator_Factory INSTANCE = new ActivityNavigator_Factory();

  @Override
  public ActivityNavigator get() {
    return provideInstance();
  }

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
