/*
 * Builds SupportSendUseCase instances for dependency injection from two providers, one for the API
 * service and one for the OSS upload service. get passes both stored providers to provideInstance,
 * which resolves each of them once per build, while newInstance takes services that are already
 * resolved. Every path ends in the two-argument constructor, with the API service first and the
 * OSS service second.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SupportSendUseCaseFactory implements Factory<SupportSendUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Resolved again on each build, so whether instances share one OSS service depends on how this
   * provider is scoped.
   */
  private final Provider<OssService> ossUploaderProvider;

  public SupportSendUseCaseFactory(Provider<ApiService> apiServiceProvider, Provider<OssService> ossUploaderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ossUploaderProvider = ossUploaderProvider;
  }

  @Override
  public SupportSendUseCase get() {
    return provideInstance(apiServiceProvider, ossUploaderProvider);
  }

  public static SupportSendUseCase provideInstance(Provider<ApiService> apiServiceProvider, Provider<OssService> ossUploaderProvider) {
    // The argument order must match the constructor: API service first, then the OSS uploader.
    return new SupportSendUseCase(apiServiceProvider.get(), ossUploaderProvider.get());
  }

  public static SupportSendUseCaseFactory create(Provider<ApiService> apiServiceProvider, Provider<OssService> ossUploaderProvider) {
    return new SupportSendUseCaseFactory(apiServiceProvider, ossUploaderProvider);
  }

  /** Proxies {@link SupportSendUseCase#SupportSendUseCase} */
  public static SupportSendUseCase newInstance(ApiService repository, OssService ossUploader) {
    return new SupportSendUseCase(repository, ossUploader);
  }
}
