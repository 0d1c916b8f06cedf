/*
 * Dagger factory for PayResultTask that stores only a Provider of ApiService. The provider is
 * asked for a service only when get or provideInstance runs, never in create or the constructor.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayResultTaskFactory implements Factory<PayResultTask> {
  private final Provider<ApiService> dataSourceProvider;

  public PayResultTaskFactory(Provider<ApiService> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PayResultTask get() {  
    return provideInstance(dataSourceProvider);
  }

  public static PayResultTask provideInstance(Provider<ApiService> dataSourceProvider) {  
    return new PayResultTask(dataSourceProvider.get());
  }

  public static PayResultTaskFactory create(Provider<ApiService> dataSourceProvider) {  
    return new PayResultTaskFactory(dataSourceProvider);
  }

  /**
   * Takes a ready ApiService, so no Provider is involved.
   */
  public static PayResultTask newInstance(ApiService dataSource) {  
    return new PayResultTask(dataSource);
  }
}
