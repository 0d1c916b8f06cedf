/*
 * Builds WorkSupportSendPresenter for the dagger injection framework from a provider of its send
 * use case. get delegates to provideInstance, which asks the provider for a use case on each
 * build. create wraps a provider into a new factory, and newWorkSupportSendPresenter builds
 * straight from a use case the caller already holds, with no provider involved.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.SupportSendUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkSupportSendPresenter_Factory
    implements Factory<WorkSupportSendPresenter> {
  private final Provider<SupportSendUseCase> sendUseCaseProvider;

  public WorkSupportSendPresenter_Factory(
      Provider<SupportSendUseCase> sendUseCaseProvider) {
    this.sendUseCaseProvider = sendUseCaseProvider;
  }

  @Override
  public WorkSupportSendPresenter get() {
    return provideInstance(sendUseCaseProvider);
  }

  public static WorkSupportSendPresenter provideInstance(
      Provider<SupportSendUseCase> sendUseCaseProvider) {
    return new WorkSupportSendPresenter(
        sendUseCaseProvider.get());
  }

  public static WorkSupportSendPresenter_Factory create(
      Provider<SupportSendUseCase> sendUseCaseProvider) {
    return new WorkSupportSendPresenter_Factory(sendUseCaseProvider);
  }

  public static WorkSupportSendPresenter newWorkSupportSendPresenter(
      SupportSendUseCase sendUseCase) {
    return new WorkSupportSendPresenter(sendUseCase);
  }
}
