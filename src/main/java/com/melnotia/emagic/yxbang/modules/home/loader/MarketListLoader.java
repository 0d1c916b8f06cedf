/*
 * Paged loader for the market list, which calls loadMarketList on the injected ApiService with
 * whatever params it holds.
 */
package com.melnotia.emagic.yxbang.modules.home.loader;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MarketListParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;

import javax.inject.Inject;

import rx.Observable;

public class MarketListLoader extends PagedLoader<MarketListResponse> {

  private ApiService repository;
  private MarketListParams params;

  @Inject
  public MarketListLoader(ApiService appDiskCacheRepo) {
    this.repository = appDiskCacheRepo;
  }

  /**
   * params is read only when the observable is created, so setParams has to come first; before
   * that, null is passed.
   */
  @Override protected Observable<MarketListResponse> createObservable() {
    return repository.loadMarketList(params);
  }


  public void setParams(MarketListParams params) {
    this.params = params;
  }
}
