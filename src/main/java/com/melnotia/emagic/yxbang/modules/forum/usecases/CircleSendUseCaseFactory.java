/*
 * Supplies CircleSendUseCase instances to Dagger from two providers: one for ApiService and one
 * for OssService. get and provideInstance pull a value from each provider on every call and
 * construct a new use case. create builds the factory from both providers, and
 * newCircleSendUseCase takes the two services directly.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleSendUseCaseFactory implements Factory<CircleSendUseCase> {
  private final Provider<ApiService> repositoryProvider;

  /**
   * Supplies the upload service the use case needs for attachments before it posts.
   */
  private final Provider<OssService> ossUploaderProvider;

  public CircleSendUseCaseFactory(
      Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ossUploaderProvider = ossUploaderProvider;
  }

  /**
   * A fresh instance per call matters here, since each use case holds its own params and URI lists
   * and mutates params on every subscribe.
   */
  @Override
  public CircleSendUseCase get() {
    return provideInstance(repositoryProvider, ossUploaderProvider);
  }

  public static CircleSendUseCase provideInstance(
      Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
    return new CircleSendUseCase(repositoryProvider.get(), ossUploaderProvider.get());
  }

  public static CircleSendUseCaseFactory create(
      Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
    return new CircleSendUseCaseFactory(repositoryProvider, ossUploaderProvider);
  }

  public static CircleSendUseCase newCircleSendUseCase(
      ApiService repository, OssService ossUploader) {
    return new CircleSendUseCase(repository, ossUploader);
  }
}
