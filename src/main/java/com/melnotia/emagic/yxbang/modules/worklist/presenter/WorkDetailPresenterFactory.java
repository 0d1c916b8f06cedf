/*
 * Supplies WorkDetailPresenter to Dagger, taking a loader from the stored provider each time a
 * presenter is requested.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkDetailLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkDetailPresenterFactory implements Factory<WorkDetailPresenter> {
  private final Provider<WorkDetailLoader> useCaseProvider;

  public WorkDetailPresenterFactory(Provider<WorkDetailLoader> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WorkDetailPresenter get() {
    // A new presenter is made on each call; whether the loader is shared depends on how the
    // provider is bound.
    return provideInstance(useCaseProvider);
  }

  public static WorkDetailPresenter provideInstance(Provider<WorkDetailLoader> useCaseProvider) {
    return new WorkDetailPresenter(useCaseProvider.get());
  }

  public static WorkDetailPresenterFactory create(Provider<WorkDetailLoader> useCaseProvider) {
    return new WorkDetailPresenterFactory(useCaseProvider);
  }

  /** Proxies {@link WorkDetailPresenter#WorkDetailPresenter} */
  public static WorkDetailPresenter newWorkDetailPresenter(WorkDetailLoader useCase) {
    // Bypasses the provider and wires the given loader in directly.
    return new WorkDetailPresenter(useCase);
  }
}
