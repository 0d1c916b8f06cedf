/*
 * Dagger factory for CollectMarketTask. get and provideInstance pull an ApiService from the stored
 * Provider on each call and build a fresh task, while newInstance builds one from an ApiService
 * already in hand.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CollectMarketTaskFactory implements Factory<CollectMarketTask> {
  private final Provider<ApiService> dataSourceProvider;

  public CollectMarketTaskFactory(Provider<ApiService> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CollectMarketTask get() {  
    return provideInstance(dataSourceProvider);
  }

  /**
   * Nothing is cached here, so two calls give two tasks, each with its own params.
   */
  public static CollectMarketTask provideInstance(Provider<ApiService> dataSourceProvider) {  
    return new CollectMarketTask(dataSourceProvider.get());
  }

  public static CollectMarketTaskFactory create(Provider<ApiService> dataSourceProvider) {  
    return new CollectMarketTaskFactory(dataSourceProvider);
  }

  public static CollectMarketTask newInstance(ApiService dataSource) {  
    return new CollectMarketTask(dataSource);
  }
}
