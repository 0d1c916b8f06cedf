/*
 * Builds WorkAccApplyPresenter for the dagger injection framework from a provider of its use case.
 * get delegates to provideInstance, which asks the provider for a use case on each build. create
 * wraps a provider into a new factory, and newWorkAccApplyPresenter builds straight from a use
 * case the caller already holds, with no provider involved.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionAccApplyUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkAccApplyPresenter_Factory
    implements Factory<WorkAccApplyPresenter> {
  private final Provider<ActionAccApplyUseCase> useCaseProvider;

  public WorkAccApplyPresenter_Factory(
      Provider<ActionAccApplyUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WorkAccApplyPresenter get() {
    return provideInstance(useCaseProvider);
  }

  public static WorkAccApplyPresenter provideInstance(
      Provider<ActionAccApplyUseCase> useCaseProvider) {
    return new WorkAccApplyPresenter(
        useCaseProvider.get());
  }

  public static WorkAccApplyPresenter_Factory create(
      Provider<ActionAccApplyUseCase> useCaseProvider) {
    return new WorkAccApplyPresenter_Factory(useCaseProvider);
  }

  public static WorkAccApplyPresenter newWorkAccApplyPresenter(
      ActionAccApplyUseCase useCase) {
    return new WorkAccApplyPresenter(useCase);
  }
}
