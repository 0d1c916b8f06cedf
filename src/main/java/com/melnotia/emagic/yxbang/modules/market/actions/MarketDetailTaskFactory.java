/*
 * Factory for MarketDetailTask. An instance built by create holds one Provider, and every get call
 * turns into provideInstance, which takes an ApiService from that provider and constructs a new
 * task.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MarketDetailTaskFactory implements Factory<MarketDetailTask> {
  private final Provider<ApiService> dataSourceProvider;

  public MarketDetailTaskFactory(Provider<ApiService> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MarketDetailTask get() {  
    return provideInstance(dataSourceProvider);
  }

  public static MarketDetailTask provideInstance(Provider<ApiService> dataSourceProvider) {  
    return new MarketDetailTask(dataSourceProvider.get());
  }

  public static MarketDetailTaskFactory create(Provider<ApiService> dataSourceProvider) {  
    return new MarketDetailTaskFactory(dataSourceProvider);
  }

  /**
   * Skips the provider and uses the given ApiService directly, for callers that already hold one.
   */
  public static MarketDetailTask newInstance(ApiService dataSource) {  
    return new MarketDetailTask(dataSource);
  }
}
