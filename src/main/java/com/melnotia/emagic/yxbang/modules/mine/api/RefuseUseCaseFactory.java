package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RefuseUseCase, which needs both an ApiService and an OssService. get()
 * creates a new use case on every call, pulling one instance from each provider at that moment.
 * create wraps the two providers in a factory, and newInstance takes both services directly
 * without going through providers.
 */
public final class RefuseUseCaseFactory implements Factory<RefuseUseCase> {
  private final Provider<ApiService> repositoryProvider;

  private final Provider<OssService> ossUploaderProvider;

  public RefuseUseCaseFactory(
      Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ossUploaderProvider = ossUploaderProvider;
  }

  @Override
  public RefuseUseCase get() {
    return provideInstance(repositoryProvider, ossUploaderProvider);
  }

  public static RefuseUseCase provideInstance(
      Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
    // The two providers are queried in constructor-argument order, and nothing is cached, so each
    // use case has its own fields.
    return new RefuseUseCase(repositoryProvider.get(), ossUploaderProvider.get());
  }

  public static RefuseUseCaseFactory create(
      Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
    return new RefuseUseCaseFactory(repositoryProvider, ossUploaderProvider);
  }

  public static RefuseUseCase newInstance(ApiService repository, OssService ossUploader) {
    return new RefuseUseCase(repository, ossUploader);
  }
}
