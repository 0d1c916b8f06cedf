/*
 * Builds MyCollectorPresenter for dependency injection from a provider of the network request and
 * a provider of the cached request. get and provideInstance pull a value from each provider at
 * build time and pass them to the constructor in that order. create wraps the providers in a new
 * factory, and newInstance takes ready objects.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.MyCollectorMarketRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.MyCollectorRequest;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyCollectorPresenterFactory implements Factory<MyCollectorPresenter> {
  private final Provider<MyCollectorMarketRequest> collectorApiProvider;

  private final Provider<MyCollectorRequest> localCollectorServiceProvider;

  public MyCollectorPresenterFactory(
      Provider<MyCollectorMarketRequest> collectorApiProvider,
      Provider<MyCollectorRequest> localCollectorServiceProvider) {
    this.collectorApiProvider = collectorApiProvider;
    this.localCollectorServiceProvider = localCollectorServiceProvider;
  }

  @Override
  public MyCollectorPresenter get() {
    return provideInstance(collectorApiProvider, localCollectorServiceProvider);
  }

  public static MyCollectorPresenter provideInstance(
      Provider<MyCollectorMarketRequest> collectorApiProvider,
      Provider<MyCollectorRequest> localCollectorServiceProvider) {
    return new MyCollectorPresenter(
        collectorApiProvider.get(), localCollectorServiceProvider.get());
  }

  public static MyCollectorPresenterFactory create(
      Provider<MyCollectorMarketRequest> collectorApiProvider,
      Provider<MyCollectorRequest> localCollectorServiceProvider) {
    return new MyCollectorPresenterFactory(collectorApiProvider, localCollectorServiceProvider);
  }

  public static MyCollectorPresenter newInstance(
      MyCollectorMarketRequest collectorService, MyCollectorRequest localCollectorService) {
    return new MyCollectorPresenter(collectorService, localCollectorService);
  }
}
