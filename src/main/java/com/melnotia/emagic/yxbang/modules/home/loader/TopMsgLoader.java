/*
 * Non-paged loader whose observable comes from getTopMsg on the injected ApiService. It takes no
 * parameters, so every run makes the same request.
 */
package com.melnotia.emagic.yxbang.modules.home.loader;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.response.TopMsgResponse;

import javax.inject.Inject;

import rx.Observable;

public class TopMsgLoader extends RxLoader<TopMsgResponse> {
  private ApiService repository;


  @Inject
  public TopMsgLoader(ApiService appDiskCacheRepo) {
    this.repository = appDiskCacheRepo;
  }

  @Override
  protected Observable<TopMsgResponse> createObservable() {
    return  repository.getTopMsg();
  }
}
