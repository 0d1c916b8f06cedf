/*
 * Builds WorkApplyAccPresenter instances for Dagger. Each build takes one use case from each
 * stored provider and passes them to the presenter constructor, options first and then submit.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkApplyAccLoader;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionUseCase2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkApplyAccPresenterFactory implements Factory<WorkApplyAccPresenter> {
  private final Provider<WorkOptionUseCase2> optionsUseCaseProvider;

  private final Provider<WorkApplyAccLoader> submitUseCaseProvider;

  public WorkApplyAccPresenterFactory(Provider<WorkOptionUseCase2> optionsUseCaseProvider, Provider<WorkApplyAccLoader> submitUseCaseProvider) {
    this.optionsUseCaseProvider = optionsUseCaseProvider;
    this.submitUseCaseProvider = submitUseCaseProvider;
  }

  @Override
  public WorkApplyAccPresenter get() {
    // Each get call asks both providers again and constructs a new presenter; whether the use
    // cases are shared between presenters depends on how the providers are bound.
    return provideInstance(optionsUseCaseProvider, submitUseCaseProvider);
  }

  public static WorkApplyAccPresenter provideInstance(Provider<WorkOptionUseCase2> optionsUseCaseProvider, Provider<WorkApplyAccLoader> submitUseCaseProvider) {
    return new WorkApplyAccPresenter(optionsUseCaseProvider.get(), submitUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; no use case is fetched until get or provideInstance runs.
   */
  public static WorkApplyAccPresenterFactory create(Provider<WorkOptionUseCase2> optionsUseCaseProvider, Provider<WorkApplyAccLoader> submitUseCaseProvider) {
    return new WorkApplyAccPresenterFactory(optionsUseCaseProvider, submitUseCaseProvider);
  }

  /** Proxies {@link WorkApplyAccPresenter#WorkApplyAccPresenter} */
  public static WorkApplyAccPresenter newWorkApplyAccPresenter(WorkOptionUseCase2 optionsUseCase, WorkApplyAccLoader submitUseCase) {
    // Skips the providers and wires the given use cases in as they are.
    return new WorkApplyAccPresenter(optionsUseCase, submitUseCase);
  }
}
