/*
 * Supplies MarketListTask objects through Dagger's Factory interface, and keeps only the
 * ApiService Provider as state.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MarketListTaskFactory implements Factory<MarketListTask> {
  private final Provider<ApiService> dataSourceProvider;

  public MarketListTaskFactory(Provider<ApiService> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Each call yields a separate MarketListTask via provideInstance, so params set on one task are
   * not seen by another.
   */
  @Override
  public MarketListTask get() {  
    return provideInstance(dataSourceProvider);
  }

  public static MarketListTask provideInstance(Provider<ApiService> dataSourceProvider) {  
    return new MarketListTask(dataSourceProvider.get());
  }

  public static MarketListTaskFactory create(Provider<ApiService> dataSourceProvider) {  
    return new MarketListTaskFactory(dataSourceProvider);
  }

  public static MarketListTask newInstance(ApiService dataSource) {  
    return new MarketListTask(dataSource);
  }
}
