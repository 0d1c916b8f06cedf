/*
 * Dagger Factory for PayTask whose only state is an ApiService Provider. get goes through
 * provideInstance, which asks that provider for a service each time.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayTaskFactory implements Factory<PayTask> {
  private final Provider<ApiService> dataSourceProvider;

  public PayTaskFactory(Provider<ApiService> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Returns a new PayTask on every call, so payment params on one task never carry over to another
   * obtained here.
   */
  @Override
  public PayTask get() {  
    return provideInstance(dataSourceProvider);
  }

  public static PayTask provideInstance(Provider<ApiService> dataSourceProvider) {  
    return new PayTask(dataSourceProvider.get());
  }

  public static PayTaskFactory create(Provider<ApiService> dataSourceProvider) {  
    return new PayTaskFactory(dataSourceProvider);
  }

  public static PayTask newInstance(ApiService dataSource) {  
    return new PayTask(dataSource);
  }
}
