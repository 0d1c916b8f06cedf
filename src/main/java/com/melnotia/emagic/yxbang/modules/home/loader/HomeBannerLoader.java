/*
 * Loader for the home banners, whose observable comes from loadHomeBanners on the injected
 * ApiService. It takes no parameters, so every run makes the same request.
 */
package com.melnotia.emagic.yxbang.modules.home.loader;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.response.HomeBannerResponse;

import javax.inject.Inject;

import rx.Observable;

public class HomeBannerLoader extends RxLoader<HomeBannerResponse> {

  private ApiService repository;

  @Inject public HomeBannerLoader(ApiService appDiskCacheRepo) {
    this.repository = appDiskCacheRepo;
  }

  @Override protected Observable<HomeBannerResponse> createObservable() {
    return repository.loadHomeBanners();
  }
}
