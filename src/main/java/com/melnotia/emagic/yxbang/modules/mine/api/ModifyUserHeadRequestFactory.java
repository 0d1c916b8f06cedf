/*
 * Supplies ModifyUserHeadRequest objects to Dagger from two providers, one for ApiService and one
 * for OssService. get passes through provideRequest to the static provideInstance, which resolves
 * both providers and hands them to the constructor, giving a new request on each call. create
 * builds the factory from the two providers, and newModifyUserHeadRequest builds a request from
 * services already resolved.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModifyUserHeadRequestFactory implements Factory<ModifyUserHeadRequest> {
  private final Provider<ApiService> repositoryProvider;
  private final Provider<OssService> ossUploaderProvider;

  public ModifyUserHeadRequestFactory(
      Provider<ApiService> repositoryProvider, 
      Provider<OssService> ossUploaderProvider) {  
    this.repositoryProvider = repositoryProvider;
    this.ossUploaderProvider = ossUploaderProvider;
  }

  @Override
  public ModifyUserHeadRequest get() {  
    return provideRequest();
  }

  public ModifyUserHeadRequest provideRequest() {  
    return provideInstance(repositoryProvider, ossUploaderProvider);
  }

  public static ModifyUserHeadRequest provideInstance(
      Provider<ApiService> repositoryProvider, 
      Provider<OssService> ossUploaderProvider) {  
    // The argument order must match the constructor: repository first, uploader second.
    return new ModifyUserHeadRequest(repositoryProvider.get(), ossUploaderProvider.get());
  }

  public static ModifyUserHeadRequestFactory create(
      Provider<ApiService> repositoryProvider, 
      Provider<OssService> ossUploaderProvider) {  
    return new ModifyUserHeadRequestFactory(repositoryProvider, ossUploaderProvider);
  }

  public static ModifyUserHeadRequest newModifyUserHeadRequest(
      ApiService repository, 
      OssService ossUploader) {  
    return new ModifyUserHeadRequest(repository, ossUploader);
  }
}
