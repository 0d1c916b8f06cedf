/*
 * Builds CircleDetailPresenter objects for Dagger from two providers, one for the detail use case
 * and one for the comment-list use case. get passes through getPresenter to the static
 * providePresenter. That method calls each provider's get once and constructs a new presenter, so
 * each get yields a separate instance. create wraps the two providers in a factory, while
 * newPresenter takes ready use cases and calls the constructor directly.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleCommentListUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleDetailUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CircleDetailPresenter_Factory implements Factory<CircleDetailPresenter> {
  private final Provider<CircleDetailUseCase> detailApiProvider;
  private final Provider<CircleCommentListUseCase> commentListApiProvider;

  public CircleDetailPresenter_Factory(
      Provider<CircleDetailUseCase> detailApiProvider, 
      Provider<CircleCommentListUseCase> commentListApiProvider) {  
    this.detailApiProvider = detailApiProvider;
    this.commentListApiProvider = commentListApiProvider;
  }

  @Override
  public CircleDetailPresenter get() {  
    return getPresenter();
  }

  public CircleDetailPresenter getPresenter() {
    return providePresenter(detailApiProvider, commentListApiProvider);
  }

  public static CircleDetailPresenter providePresenter(
      Provider<CircleDetailUseCase> detailApiProvider, 
      Provider<CircleCommentListUseCase> commentListApiProvider) {
    // Argument order must match the constructor: detail use case first, comment-list use case
    // second.
    return new CircleDetailPresenter(detailApiProvider.get(), commentListApiProvider.get());
  }

  public static CircleDetailPresenter_Factory create(
      Provider<CircleDetailUseCase> detailApiProvider, 
      Provider<CircleCommentListUseCase> commentListApiProvider) {  
    return new CircleDetailPresenter_Factory(detailApiProvider, commentListApiProvider);
  }

  public static CircleDetailPresenter newPresenter(
      CircleDetailUseCase detailApi, 
      CircleCommentListUseCase commentListApi) {
    return new CircleDetailPresenter(detailApi, commentListApi);
  }
}
