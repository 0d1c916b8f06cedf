/*
 * Builds CircleCommentSendPresenter objects for Dagger by implementing its Factory interface over
 * a provider of the use case. get delegates to getPresenter, which calls the static
 * providePresenter. That method pulls one use case from the provider and constructs a new
 * presenter, so every get returns a fresh instance. create wraps a provider, and newPresenter
 * skips providers entirely.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleCommentSendUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CircleCommentSendPresenter_Factory implements Factory<CircleCommentSendPresenter> {
  private final Provider<CircleCommentSendUseCase> serviceProvider;

  public CircleCommentSendPresenter_Factory(Provider<CircleCommentSendUseCase> serviceProvider) {  
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CircleCommentSendPresenter get() {  
    return getPresenter();
  }

  public CircleCommentSendPresenter getPresenter() {
    return providePresenter(serviceProvider);
  }

  public static CircleCommentSendPresenter providePresenter(Provider<CircleCommentSendUseCase> serviceProvider) {
    return new CircleCommentSendPresenter(serviceProvider.get());
  }

  public static CircleCommentSendPresenter_Factory create(Provider<CircleCommentSendUseCase> serviceProvider) {  
    return new CircleCommentSendPresenter_Factory(serviceProvider);
  }

  public static CircleCommentSendPresenter newPresenter(CircleCommentSendUseCase service) {
    return new CircleCommentSendPresenter(service);
  }
}
