/*
 * Supplies WorkDealtListPresenter instances to Dagger from two providers, one for a
 * WorkDealtListLoader and one for a WorkUserUseCase. They are passed to the constructor in that
 * order.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkDealtListLoader;
import com.melnotia.emagic.yxbang.modules.worklist.actions.WorkUserUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkListItemFactory implements Factory<WorkDealtListPresenter> {
  private final Provider<WorkDealtListLoader> sourceProvider;

  private final Provider<WorkUserUseCase> serviceProvider;

  public WorkListItemFactory(Provider<WorkDealtListLoader> sourceProvider, Provider<WorkUserUseCase> serviceProvider) {
    this.sourceProvider = sourceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WorkDealtListPresenter get() {
    // Every get call fetches from both providers again and builds a new presenter.
    return provideInstance(sourceProvider, serviceProvider);
  }

  public static WorkDealtListPresenter provideInstance(Provider<WorkDealtListLoader> sourceProvider, Provider<WorkUserUseCase> serviceProvider) {
    // The argument order matches the presenter constructor: list loader first, then the user use
    // case.
    return new WorkDealtListPresenter(sourceProvider.get(), serviceProvider.get());
  }

  public static WorkListItemFactory create(Provider<WorkDealtListLoader> sourceProvider, Provider<WorkUserUseCase> serviceProvider) {
    // Only stores the two providers; nothing is fetched until a presenter is requested.
    return new WorkListItemFactory(sourceProvider, serviceProvider);
  }

  /** Proxies {@link WorkDealtListPresenter#WorkDealtListPresenter} */
  public static WorkDealtListPresenter newWorkDealtListPresenter(WorkDealtListLoader source, WorkUserUseCase service) {
    // Builds the presenter from the given instances and skips the providers.
    return new WorkDealtListPresenter(source, service);
  }
}
