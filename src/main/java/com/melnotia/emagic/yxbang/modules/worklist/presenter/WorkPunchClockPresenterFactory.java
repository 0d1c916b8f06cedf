/*
 * Supplies WorkPunchClockPresenter to Dagger, fetching the use case from its provider each time a
 * presenter is built.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.PunchClockUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkPunchClockPresenterFactory implements Factory<WorkPunchClockPresenter> {
  private final Provider<PunchClockUseCase> useCaseProvider;

  public WorkPunchClockPresenterFactory(Provider<PunchClockUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WorkPunchClockPresenter get() {
    // Delegates to provideInstance, so each get creates a new presenter.
    return provideInstance(useCaseProvider);
  }

  public static WorkPunchClockPresenter provideInstance(Provider<PunchClockUseCase> useCaseProvider) {
    // Calls the provider once and passes the use case to the constructor.
    return new WorkPunchClockPresenter(useCaseProvider.get());
  }

  public static WorkPunchClockPresenterFactory create(Provider<PunchClockUseCase> useCaseProvider) {
    return new WorkPunchClockPresenterFactory(useCaseProvider);
  }

  /** Proxies {@link WorkPunchClockPresenter#WorkPunchClockPresenter} */
  public static WorkPunchClockPresenter newWorkPunchClockPresenter(PunchClockUseCase useCase) {
    // Uses the caller's use case as it is, with no provider lookup.
    return new WorkPunchClockPresenter(useCase);
  }
}
