/*
 * Builds WorkActionPresenter for the dagger injection framework from four use-case providers, held
 * in the order feedback, fault, clock, complete. get delegates to provideInstance, which calls get
 * on each provider once per build and passes the results to the presenter constructor in that same
 * order. create wraps four providers into a factory, and newWorkActionPresenter builds directly
 * from use cases that already exist.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionClockUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionCompleteUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionFaultUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionFeedBackUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkActionPresenter_Factory
    implements Factory<WorkActionPresenter> {
  /**
   * Each provider is final and set once in the constructor; every get call reads all four again.
   */
  private final Provider<ActionFeedBackUseCase> feedbackUseCaseProvider;

  private final Provider<ActionFaultUseCase> faultUseCaseProvider;

  private final Provider<ActionClockUseCase> clockUseCaseProvider;

  private final Provider<ActionCompleteUseCase> completeUseCaseProvider;

  public WorkActionPresenter_Factory(
      Provider<ActionFeedBackUseCase> feedbackUseCaseProvider,
      Provider<ActionFaultUseCase> faultUseCaseProvider,
      Provider<ActionClockUseCase> clockUseCaseProvider,
      Provider<ActionCompleteUseCase> completeUseCaseProvider) {
    this.feedbackUseCaseProvider = feedbackUseCaseProvider;
    this.faultUseCaseProvider = faultUseCaseProvider;
    this.clockUseCaseProvider = clockUseCaseProvider;
    this.completeUseCaseProvider = completeUseCaseProvider;
  }

  @Override
  public WorkActionPresenter get() {
    return provideInstance(
        feedbackUseCaseProvider,
        faultUseCaseProvider,
        clockUseCaseProvider,
        completeUseCaseProvider);
  }

  public static WorkActionPresenter provideInstance(
      Provider<ActionFeedBackUseCase> feedbackUseCaseProvider,
      Provider<ActionFaultUseCase> faultUseCaseProvider,
      Provider<ActionClockUseCase> clockUseCaseProvider,
      Provider<ActionCompleteUseCase> completeUseCaseProvider) {
    // The argument order must match the constructor's parameter order; all four types differ, so a
    // swap fails to compile instead of sending a use case to the wrong field.
    return new WorkActionPresenter(
        feedbackUseCaseProvider.get(),
        faultUseCaseProvider.get(),
        clockUseCaseProvider.get(),
        completeUseCaseProvider.get());
  }

  public static WorkActionPresenter_Factory create(
      Provider<ActionFeedBackUseCase> feedbackUseCaseProvider,
      Provider<ActionFaultUseCase> faultUseCaseProvider,
      Provider<ActionClockUseCase> clockUseCaseProvider,
      Provider<ActionCompleteUseCase> completeUseCaseProvider) {
    return new WorkActionPresenter_Factory(
        feedbackUseCaseProvider,
        faultUseCaseProvider,
        clockUseCaseProvider,
        completeUseCaseProvider);
  }

  /**
   * Takes finished use cases, so no provider is consulted and the caller chooses which instances
   * the presenter gets.
   */
  public static WorkActionPresenter newWorkActionPresenter(
      ActionFeedBackUseCase feedbackUseCase,
      ActionFaultUseCase faultUseCase,
      ActionClockUseCase clockUseCase,
      ActionCompleteUseCase completeUseCase) {
    return new WorkActionPresenter(feedbackUseCase, faultUseCase, clockUseCase, completeUseCase);
  }
}
