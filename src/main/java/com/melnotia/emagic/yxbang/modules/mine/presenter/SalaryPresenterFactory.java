/*
 * Dagger factory that returns a fresh SalaryPresenter on each get, built from the SalaryRequest
 * its provider returns at that moment. get goes through createPresenter to provideInstance, while
 * createSalaryPresenter takes a request directly with no provider.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.SalaryRequest;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SalaryPresenterFactory implements Factory<SalaryPresenter> {
  private final Provider<SalaryRequest> salaryRequestProvider;

  public SalaryPresenterFactory(Provider<SalaryRequest> salaryRequestProvider) {  
    this.salaryRequestProvider = salaryRequestProvider;
  }

  @Override
  public SalaryPresenter get() {  
    return createPresenter();
  }

  public static SalaryPresenterFactory create(Provider<SalaryRequest> salaryRequestProvider) {  
    return new SalaryPresenterFactory(salaryRequestProvider);
  }

  /** Proxies {@link SalaryPresenter#SalaryPresenter(SalaryRequest)}. */
  public static SalaryPresenter createSalaryPresenter(SalaryRequest salaryRequest) {  
    return new SalaryPresenter(salaryRequest);
  }

  public SalaryPresenter createPresenter() {
    return provideInstance(this.salaryRequestProvider);
  }

  public static SalaryPresenter provideInstance(Provider<SalaryRequest> salaryRequestProvider) {
    // No user id is set here, so whoever receives the presenter must call setUserId before it
    // loads data.
    return new SalaryPresenter(salaryRequestProvider.get());
  }
}
