/*
 * Dagger factory for ReleaseGoodsTask, holding one Provider for ApiService and one for OssService.
 * get forwards both to provideInstance, which asks each provider for an instance and builds a
 * fresh task.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReleaseGoodsTaskFactory implements Factory<ReleaseGoodsTask> {
  private final Provider<ApiService> dataSourceProvider;
  private final Provider<OssService> uploaderProvider;

  public ReleaseGoodsTaskFactory(Provider<ApiService> dataSourceProvider, Provider<OssService> uploaderProvider) {  
    this.dataSourceProvider = dataSourceProvider;
    this.uploaderProvider = uploaderProvider;
  }

  @Override
  public ReleaseGoodsTask get() {  
    return provideInstance(dataSourceProvider, uploaderProvider);
  }

  /**
   * Both Provider.get calls run on every invocation, ApiService first by Java's left-to-right
   * argument order, so each task gets the services current at that time.
   */
  public static ReleaseGoodsTask provideInstance(Provider<ApiService> dataSourceProvider, Provider<OssService> uploaderProvider) {  
    return new ReleaseGoodsTask(dataSourceProvider.get(), uploaderProvider.get());
  }

  public static ReleaseGoodsTaskFactory create(Provider<ApiService> dataSourceProvider, Provider<OssService> uploaderProvider) {  
    return new ReleaseGoodsTaskFactory(dataSourceProvider, uploaderProvider);
  }

  /**
   * Builds the task directly from services the caller already holds.
   */
  public static ReleaseGoodsTask newInstance(ApiService dataSource, OssService uploader) {  
    return new ReleaseGoodsTask(dataSource, uploader);
  }
}
