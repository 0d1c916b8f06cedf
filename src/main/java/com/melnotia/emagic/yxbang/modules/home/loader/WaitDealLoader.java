/*
 * Non-paged loader that calls loadWaitDeal on the injected ApiService with the WaitDealParams set
 * last.
 */
package com.melnotia.emagic.yxbang.modules.home.loader;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WaitDealParams;
import com.melnotia.emagic.yxbang.data.entities.response.WaitDealResponse;

import javax.inject.Inject;

import rx.Observable;

public class WaitDealLoader extends  RxLoader<WaitDealResponse>{

  private ApiService repository;
  private WaitDealParams params;

  @Inject
  public WaitDealLoader(ApiService apiService) {
    this.repository = apiService;
  }


  /**
   * The params field is read only here, so setParams must run before the loader starts; until then
   * null is passed.
   */
  @Override protected Observable<WaitDealResponse> createObservable() {
     return  repository.loadWaitDeal(params);
  }


  public void setParams(WaitDealParams params) {
    this.params = params;
  }

}
