/*
 * Builds CommentListTask instances for Dagger. create wraps the ApiService Provider in a factory,
 * and that factory's get delegates to provideInstance.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CommentListTaskFactory implements Factory<CommentListTask> {
  private final Provider<ApiService> dataSourceProvider;

  public CommentListTaskFactory(Provider<ApiService> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CommentListTask get() {  
    return provideInstance(dataSourceProvider);
  }

  /**
   * Calls Provider.get on every invocation, so each task receives whatever ApiService the provider
   * returns at that moment. No task is shared with earlier callers.
   */
  public static CommentListTask provideInstance(Provider<ApiService> dataSourceProvider) {  
    return new CommentListTask(dataSourceProvider.get());
  }

  public static CommentListTaskFactory create(Provider<ApiService> dataSourceProvider) {  
    return new CommentListTaskFactory(dataSourceProvider);
  }

  public static CommentListTask newInstance(ApiService dataSource) {  
    return new CommentListTask(dataSource);
  }
}
