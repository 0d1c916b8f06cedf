/*
 * Supplies WorkHandleFinishListPresenter to Dagger, taking the list loader from its provider each
 * time a presenter is built.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkHandleFinishListLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkHandleFinishListPresenterFactory implements Factory<WorkHandleFinishListPresenter> {
  private final Provider<WorkHandleFinishListLoader> sourceProvider;

  public WorkHandleFinishListPresenterFactory(Provider<WorkHandleFinishListLoader> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WorkHandleFinishListPresenter get() {
    // Delegates to provideInstance, so every get creates a new presenter with a loader just
    // fetched from the provider.
    return provideInstance(sourceProvider);
  }

  public static WorkHandleFinishListPresenter provideInstance(Provider<WorkHandleFinishListLoader> sourceProvider) {
    // The provider is asked once per presenter; whether the loader is shared depends on how the
    // provider is bound.
    return new WorkHandleFinishListPresenter(sourceProvider.get());
  }

  public static WorkHandleFinishListPresenterFactory create(Provider<WorkHandleFinishListLoader> sourceProvider) {
    // Only keeps the provider; no loader is fetched here.
    return new WorkHandleFinishListPresenterFactory(sourceProvider);
  }

  /** Proxies {@link WorkHandleFinishListPresenter#WorkHandleFinishListPresenter} */
  public static WorkHandleFinishListPresenter newWorkHandleFinishListPresenter(WorkHandleFinishListLoader source) {
    // Uses the given loader directly, with no provider call.
    return new WorkHandleFinishListPresenter(source);
  }
}
