/*
 * Calls ApiService.sendGoods and emits a MarketListResponse, as a PagedLoader. The SendGoodsParams
 * field is read only when createObservable runs, so setParams must be called before the load, and
 * the observable uses the last value set.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.SendGoodsParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;

import javax.inject.Inject;

import rx.Observable;

public class SendGoodsUseCase extends PagedLoader<MarketListResponse> {

    @Inject
    public SendGoodsUseCase(ApiService repository) {
        this.repository = repository;
    }

    private ApiService repository;

    private SendGoodsParams params;

    public void setParams(SendGoodsParams params) {
        this.params = params;
    }

    @Override
    protected Observable<MarketListResponse> createObservable() {
        return repository.sendGoods(params);
    }
}
