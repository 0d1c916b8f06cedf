/*
 * Supplies RegisterFinishUseCase objects through Dagger's Factory interface, keeping one Provider
 * for ApiService and one for OssService. The constructor and create() store both providers. The
 * newInstance overloads either unwrap them or take the two services directly, always passing the
 * repository first and the uploader second, matching the use case constructor.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RegisterFinishFactory implements Factory<RegisterFinishUseCase> {
  private final Provider<ApiService> repositoryProvider;

  private final Provider<OssService> ossUploaderProvider;

  public RegisterFinishFactory(Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
    this .repositoryProvider = repositoryProvider;
    this .ossUploaderProvider = ossUploaderProvider;
  }

  @Override
  public RegisterFinishUseCase get() {
    // Both providers are asked again on every get(), so each call builds a new use case holding
    // whatever instances they return.
    return newInstance(repositoryProvider, ossUploaderProvider);
  }

  public static RegisterFinishUseCase newInstance(Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
    return new RegisterFinishUseCase(repositoryProvider.get(), ossUploaderProvider.get());
  }

  public static RegisterFinishFactory create(Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
    return new RegisterFinishFactory(repositoryProvider, ossUploaderProvider);
  }

  public static RegisterFinishUseCase newInstance(ApiService repository, OssService ossUploader) {
    return new RegisterFinishUseCase(repository, ossUploader);
  }
}
