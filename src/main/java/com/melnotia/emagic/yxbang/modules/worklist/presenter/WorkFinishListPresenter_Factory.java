/*
 * Builds WorkFinishListPresenter for the dagger injection framework from a provider of its use
 * case. get delegates to provideInstance, which asks the provider for a use case each time it
 * builds. create wraps a provider into a new factory, and newWorkFinishListPresenter builds
 * straight from an existing use case without any provider.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkFinishListUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkFinishListPresenter_Factory
    implements Factory<WorkFinishListPresenter> {
  private final Provider<WorkFinishListUseCase> useCaseProvider;

  public WorkFinishListPresenter_Factory(
      Provider<WorkFinishListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WorkFinishListPresenter get() {
    return provideInstance(useCaseProvider);
  }

  public static WorkFinishListPresenter provideInstance(
      Provider<WorkFinishListUseCase> useCaseProvider) {
    return new WorkFinishListPresenter(
        useCaseProvider.get());
  }

  public static WorkFinishListPresenter_Factory create(
      Provider<WorkFinishListUseCase> useCaseProvider) {
    return new WorkFinishListPresenter_Factory(useCaseProvider);
  }

  public static WorkFinishListPresenter newWorkFinishListPresenter(
      WorkFinishListUseCase useCase) {
    return new WorkFinishListPresenter(useCase);
  }
}
