/*
 * Builds WorkSendBackAccPresenter instances for Dagger from three providers: the submit use case,
 * the main options use case and the category options use case. Each build fetches one instance
 * from each provider and passes them to the presenter constructor in that same order. The static
 * helpers let callers build a presenter either from providers or from instances they already hold.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.SendBackAccUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionCategoryUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkOptionUseCase2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkSendBackAccPresenterFactory implements Factory<WorkSendBackAccPresenter> {
  /**
   * Its position comes first, matching the constructor's first parameter rather than the order in
   * which the presenter declares its fields.
   */
  private final Provider<SendBackAccUseCase> submitUseCaseProvider;

  private final Provider<WorkOptionUseCase2> optionsUseCaseProvider;

  private final Provider<WorkOptionCategoryUseCase> sendBackOptionsUseCaseProvider;

  public WorkSendBackAccPresenterFactory(Provider<SendBackAccUseCase> submitUseCaseProvider, Provider<WorkOptionUseCase2> optionsUseCaseProvider, Provider<WorkOptionCategoryUseCase> sendBackOptionsUseCaseProvider) {
    this.submitUseCaseProvider = submitUseCaseProvider;
    this.optionsUseCaseProvider = optionsUseCaseProvider;
    this.sendBackOptionsUseCaseProvider = sendBackOptionsUseCaseProvider;
  }

  @Override
  public WorkSendBackAccPresenter get() {
    // Each get call fetches from all three providers again and returns a new presenter; whether
    // the use cases are shared depends on how the providers are bound.
    return provideInstance(submitUseCaseProvider, optionsUseCaseProvider, sendBackOptionsUseCaseProvider);
  }

  public static WorkSendBackAccPresenter provideInstance(Provider<SendBackAccUseCase> submitUseCaseProvider, Provider<WorkOptionUseCase2> optionsUseCaseProvider, Provider<WorkOptionCategoryUseCase> sendBackOptionsUseCaseProvider) {
    // The argument order must stay submit, options, then category options; swapping the two option
    // providers would still compile only if their types matched, and here they differ.
    return new WorkSendBackAccPresenter(submitUseCaseProvider.get(), optionsUseCaseProvider.get(), sendBackOptionsUseCaseProvider.get());
  }

  public static WorkSendBackAccPresenterFactory create(Provider<SendBackAccUseCase> submitUseCaseProvider, Provider<WorkOptionUseCase2> optionsUseCaseProvider, Provider<WorkOptionCategoryUseCase> sendBackOptionsUseCaseProvider) {
    // Only stores the providers; nothing is fetched until a presenter is requested.
    return new WorkSendBackAccPresenterFactory(submitUseCaseProvider, optionsUseCaseProvider, sendBackOptionsUseCaseProvider);
  }

  /** Proxies {@link WorkSendBackAccPresenter#WorkSendBackAccPresenter} */
  public static WorkSendBackAccPresenter newWorkSendBackAccPresenter(SendBackAccUseCase submitUseCase, WorkOptionUseCase2 optionsUseCase, WorkOptionCategoryUseCase sendBackOptionsUseCase) {
    // Builds the presenter from the given instances without calling any provider.
    return new WorkSendBackAccPresenter(submitUseCase, optionsUseCase, sendBackOptionsUseCase);
  }
}
