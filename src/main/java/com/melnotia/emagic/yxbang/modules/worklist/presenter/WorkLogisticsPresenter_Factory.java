/*
 * Builds WorkLogisticsPresenter for the dagger injection framework from two providers: one for the
 * accessory-back use case and one for the logistics-list use case. get delegates to
 * provideInstance, which calls get on both providers for each build and passes them to the
 * constructor in that order. create wraps the providers into a factory, and
 * newWorkLogisticsPresenter builds straight from existing use cases.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionAccessoBackUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WuliuListUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkLogisticsPresenter_Factory
    implements Factory<WorkLogisticsPresenter> {
  /**
   * The provider of the first constructor argument, ActionAccessoBackUseCase, which the presenter
   * uses as its list loader.
   */
  private final Provider<ActionAccessoBackUseCase> logisticsUseCaseProvider;

  private final Provider<WuliuListUseCase> wuliuUseCaseProvider;

  public WorkLogisticsPresenter_Factory(
      Provider<ActionAccessoBackUseCase> logisticsUseCaseProvider,
      Provider<WuliuListUseCase> wuliuUseCaseProvider) {
    this.logisticsUseCaseProvider = logisticsUseCaseProvider;
    this.wuliuUseCaseProvider = wuliuUseCaseProvider;
  }

  @Override
  public WorkLogisticsPresenter get() {
    return provideInstance(logisticsUseCaseProvider, wuliuUseCaseProvider);
  }

  public static WorkLogisticsPresenter provideInstance(
      Provider<ActionAccessoBackUseCase> logisticsUseCaseProvider,
      Provider<WuliuListUseCase> wuliuUseCaseProvider) {
    // The order must match the constructor; the two types differ, so swapping them fails to
    // compile instead of wiring the wrong use case.
    return new WorkLogisticsPresenter(
        logisticsUseCaseProvider.get(), wuliuUseCaseProvider.get());
  }

  public static WorkLogisticsPresenter_Factory create(
      Provider<ActionAccessoBackUseCase> logisticsUseCaseProvider,
      Provider<WuliuListUseCase> wuliuUseCaseProvider) {
    return new WorkLogisticsPresenter_Factory(logisticsUseCaseProvider, wuliuUseCaseProvider);
  }

  public static WorkLogisticsPresenter newWorkLogisticsPresenter(
      ActionAccessoBackUseCase logisticsUseCase, WuliuListUseCase wuliuUseCase) {
    // No provider is involved here, so the presenter gets exactly the two instances the caller
    // passes.
    return new WorkLogisticsPresenter(logisticsUseCase, wuliuUseCase);
  }
}
