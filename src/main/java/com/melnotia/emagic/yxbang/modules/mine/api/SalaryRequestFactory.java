/*
 * Supplies SalaryRequest instances to Dagger. get runs provideRequest, which calls the static
 * provideInstance with the stored provider; that method resolves one ApiService and constructs a
 * fresh request each time. create builds the factory from a provider, and newSalaryRequest builds
 * a request from an ApiService.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SalaryRequestFactory implements Factory<SalaryRequest> {
  private final Provider<ApiService> repositoryProvider;

  public SalaryRequestFactory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SalaryRequest get() {  
    return provideRequest();
  }

  public SalaryRequest provideRequest() {  
    return provideInstance(repositoryProvider);
  }

  public static SalaryRequest provideInstance(Provider<ApiService> repositoryProvider) {  
    return new SalaryRequest(repositoryProvider.get());
  }

  public static SalaryRequestFactory create(Provider<ApiService> repositoryProvider) {  
    return new SalaryRequestFactory(repositoryProvider);
  }

  public static SalaryRequest newSalaryRequest(ApiService repository) {  
    return new SalaryRequest(repository);
  }
}
