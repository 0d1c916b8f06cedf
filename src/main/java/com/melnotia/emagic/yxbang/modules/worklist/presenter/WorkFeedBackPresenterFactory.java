/*
 * Builds WorkFeedBackPresenter instances for Dagger from two providers, one for the options use
 * case and one for the submit use case. They are passed to the constructor in that order.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.FeedBackUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkFeedBackPresenterFactory implements Factory<WorkFeedBackPresenter> {
  private final Provider<WorkOptionUseCase> optionsUseCaseProvider;

  private final Provider<FeedBackUseCase> submitUseCaseProvider;

  public WorkFeedBackPresenterFactory(Provider<WorkOptionUseCase> optionsUseCaseProvider, Provider<FeedBackUseCase> submitUseCaseProvider) {
    this.optionsUseCaseProvider = optionsUseCaseProvider;
    this.submitUseCaseProvider = submitUseCaseProvider;
  }

  @Override
  public WorkFeedBackPresenter get() {
    // Each get call fetches from both providers again and returns a new presenter.
    return provideInstance(optionsUseCaseProvider, submitUseCaseProvider);
  }

  public static WorkFeedBackPresenter provideInstance(Provider<WorkOptionUseCase> optionsUseCaseProvider, Provider<FeedBackUseCase> submitUseCaseProvider) {
    // The argument order must match the presenter constructor: options first, then submit.
    return new WorkFeedBackPresenter(optionsUseCaseProvider.get(), submitUseCaseProvider.get());
  }

  public static WorkFeedBackPresenterFactory create(Provider<WorkOptionUseCase> optionsUseCaseProvider, Provider<FeedBackUseCase> submitUseCaseProvider) {
    // Only stores the providers; nothing is fetched until a presenter is requested.
    return new WorkFeedBackPresenterFactory(optionsUseCaseProvider, submitUseCaseProvider);
  }

  /** Proxies {@link WorkFeedBackPresenter#WorkFeedBackPresenter} */
  public static WorkFeedBackPresenter newWorkFeedBackPresenter(WorkOptionUseCase optionsUseCase, FeedBackUseCase submitUseCase) {
    // Wires the given use cases in directly, without going through the providers.
    return new WorkFeedBackPresenter(optionsUseCase, submitUseCase);
  }
}
