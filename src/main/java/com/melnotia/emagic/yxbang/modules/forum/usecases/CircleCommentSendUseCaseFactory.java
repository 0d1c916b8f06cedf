/*
 * Supplies CircleCommentSendUseCase objects to Dagger. get delegates to provideInstance, which
 * asks the provider for an ApiService each time and wraps it in a fresh use case. create builds
 * the factory itself, and newCircleCommentSendUseCase skips the provider entirely.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleCommentSendUseCaseFactory implements Factory<CircleCommentSendUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public CircleCommentSendUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new instance per call keeps one sender's params from leaking into another's request.
   */
  @Override
  public CircleCommentSendUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static CircleCommentSendUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new CircleCommentSendUseCase(repositoryProvider.get());
  }

  public static CircleCommentSendUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new CircleCommentSendUseCaseFactory(repositoryProvider);
  }

  public static CircleCommentSendUseCase newCircleCommentSendUseCase(ApiService repository) {
    return new CircleCommentSendUseCase(repository);
  }
}
