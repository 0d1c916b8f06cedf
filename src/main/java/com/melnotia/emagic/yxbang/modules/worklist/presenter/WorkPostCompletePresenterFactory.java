/*
 * Builds WorkPostCompletePresenter instances for Dagger from an options use case provider and a
 * completion use case provider. They are passed to the constructor in that order.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkPostCompleteUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkPostCompletePresenterFactory implements Factory<WorkPostCompletePresenter> {
  private final Provider<WorkOptionUseCase> optionsUseCaseProvider;

  private final Provider<WorkPostCompleteUseCase> submitUseCaseProvider;

  public WorkPostCompletePresenterFactory(Provider<WorkOptionUseCase> optionsUseCaseProvider, Provider<WorkPostCompleteUseCase> submitUseCaseProvider) {
    this.optionsUseCaseProvider = optionsUseCaseProvider;
    this.submitUseCaseProvider = submitUseCaseProvider;
  }

  @Override
  public WorkPostCompletePresenter get() {
    // Each get call fetches from both providers again and returns a new presenter.
    return provideInstance(optionsUseCaseProvider, submitUseCaseProvider);
  }

  public static WorkPostCompletePresenter provideInstance(Provider<WorkOptionUseCase> optionsUseCaseProvider, Provider<WorkPostCompleteUseCase> submitUseCaseProvider) {
    // Argument order must match the presenter constructor: options first, then submit.
    return new WorkPostCompletePresenter(optionsUseCaseProvider.get(), submitUseCaseProvider.get());
  }

  public static WorkPostCompletePresenterFactory create(Provider<WorkOptionUseCase> optionsUseCaseProvider, Provider<WorkPostCompleteUseCase> submitUseCaseProvider) {
    // Only keeps the providers; nothing is fetched until get or provideInstance runs.
    return new WorkPostCompletePresenterFactory(optionsUseCaseProvider, submitUseCaseProvider);
  }

  /** Proxies {@link WorkPostCompletePresenter#WorkPostCompletePresenter} */
  public static WorkPostCompletePresenter newWorkPostCompletePresenter(WorkOptionUseCase optionsUseCase, WorkPostCompleteUseCase submitUseCase) {
    // Wires the given use cases in directly, without the providers.
    return new WorkPostCompletePresenter(optionsUseCase, submitUseCase);
  }
}
