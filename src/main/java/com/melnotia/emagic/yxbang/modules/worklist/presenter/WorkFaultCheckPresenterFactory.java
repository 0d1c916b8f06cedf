/*
 * Supplies WorkFaultCheckPresenter to Dagger, drawing the loader from its provider each time a
 * presenter is built.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkFaultCheckLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkFaultCheckPresenterFactory implements Factory<WorkFaultCheckPresenter> {
  private final Provider<WorkFaultCheckLoader> useCaseProvider;

  public WorkFaultCheckPresenterFactory(Provider<WorkFaultCheckLoader> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WorkFaultCheckPresenter get() {
    // Delegates to provideInstance, so every get creates a new presenter.
    return provideInstance(useCaseProvider);
  }

  public static WorkFaultCheckPresenter provideInstance(Provider<WorkFaultCheckLoader> useCaseProvider) {
    // Calls the provider once and passes the result to the presenter constructor.
    return new WorkFaultCheckPresenter(useCaseProvider.get());
  }

  public static WorkFaultCheckPresenterFactory create(Provider<WorkFaultCheckLoader> useCaseProvider) {
    return new WorkFaultCheckPresenterFactory(useCaseProvider);
  }

  /** Proxies {@link WorkFaultCheckPresenter#WorkFaultCheckPresenter} */
  public static WorkFaultCheckPresenter newWorkFaultCheckPresenter(WorkFaultCheckLoader useCase) {
    // Uses the caller's loader as it is, with no provider lookup.
    return new WorkFaultCheckPresenter(useCase);
  }
}
