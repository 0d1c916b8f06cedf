/*
 * Dagger factory for UserRangePresenter with one provider per use case. serviceProvider supplies
 * the read side (GetUserRangeUseCase) and writeServiceProvider supplies the write side
 * (SetUserRangeUseCase). get() delegates to provideInstance, which builds a new presenter from
 * fresh provider lookups on each call. newInstance takes both use cases directly.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.yxbang.modules.setting.service.GetUserRangeUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.SetUserRangeUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserRangePresenterFactory implements Factory<UserRangePresenter> {
  private final Provider<GetUserRangeUseCase> serviceProvider;
  private final Provider<SetUserRangeUseCase> writeServiceProvider;

  public UserRangePresenterFactory(Provider<GetUserRangeUseCase> serviceProvider, Provider<SetUserRangeUseCase> writeServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.writeServiceProvider = writeServiceProvider;
  }

  @Override
  public UserRangePresenter get() {
    return provideInstance(serviceProvider, writeServiceProvider);
  }

  public static UserRangePresenter provideInstance(Provider<GetUserRangeUseCase> serviceProvider, Provider<SetUserRangeUseCase> writeServiceProvider) {
    // The read use case comes first and the write use case second, matching the constructor. Each
    // provider is asked exactly once per presenter.
    return new UserRangePresenter(serviceProvider.get(), writeServiceProvider.get());
  }

  public static UserRangePresenterFactory create(Provider<GetUserRangeUseCase> serviceProvider, Provider<SetUserRangeUseCase> writeServiceProvider) {
    return new UserRangePresenterFactory(serviceProvider, writeServiceProvider);
  }
  
  /** Proxies {@link UserRangePresenter#UserRangePresenter(GetUserRangeUseCase, SetUserRangeUseCase)} */
  public static UserRangePresenter newInstance(GetUserRangeUseCase service, SetUserRangeUseCase writeService) {
    return new UserRangePresenter(service, writeService);
  }
}
