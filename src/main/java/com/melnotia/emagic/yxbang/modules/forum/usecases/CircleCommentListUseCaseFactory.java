/*
 * Builds CircleCommentListUseCase instances for Dagger. get and provideInstance pull an ApiService
 * from the stored provider and construct a new use case on every call. create and
 * newCircleCommentListUseCase give a factory, or a ready instance from an ApiService the caller
 * already holds.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleCommentListUseCaseFactory implements Factory<CircleCommentListUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public CircleCommentListUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call returns a separate use case, so params set on one instance are never shared with
   * another.
   */
  @Override
  public CircleCommentListUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static CircleCommentListUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new CircleCommentListUseCase(repositoryProvider.get());
  }

  public static CircleCommentListUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new CircleCommentListUseCaseFactory(repositoryProvider);
  }

  public static CircleCommentListUseCase newCircleCommentListUseCase(ApiService repository) {
    return new CircleCommentListUseCase(repository);
  }
}
