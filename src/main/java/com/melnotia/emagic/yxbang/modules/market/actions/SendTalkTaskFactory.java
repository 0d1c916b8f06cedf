/*
 * Dagger factory for SendTalkTask. It keeps an ApiService Provider and turns each get into a
 * provideInstance call that builds a new task with a service fetched from that provider.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SendTalkTaskFactory implements Factory<SendTalkTask> {
  private final Provider<ApiService> dataSourceProvider;

  public SendTalkTaskFactory(Provider<ApiService> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SendTalkTask get() {  
    return provideInstance(dataSourceProvider);
  }

  public static SendTalkTask provideInstance(Provider<ApiService> dataSourceProvider) {  
    return new SendTalkTask(dataSourceProvider.get());
  }

  /**
   * Only wraps the provider; no ApiService is requested until get is called.
   */
  public static SendTalkTaskFactory create(Provider<ApiService> dataSourceProvider) {  
    return new SendTalkTaskFactory(dataSourceProvider);
  }

  public static SendTalkTask newInstance(ApiService dataSource) {  
    return new SendTalkTask(dataSource);
  }
}
