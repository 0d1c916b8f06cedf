/*
 * Adapts the API service's support-send call to an RxJava Func1, so that a flatMap can turn
 * prepared params into the send request.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSupportSendParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import rx.Observable;
import rx.functions.Func1;

final class SupportSendFunc implements Func1<Object, Observable<Empty>> {
  private final ApiService repository;

  private SupportSendFunc(ApiService repository) {
    this.repository = repository;
  }

  @Override
  public Observable<Empty> call(Object params) {
    // The argument is cast to WorkSupportSendParams; any other type throws ClassCastException, and
    // null passes the cast unchanged.
    return repository.sendSupport((WorkSupportSendParams) params);
  }

  /**
   * Because the constructor is private, instances come only through this method.
   */
  static Func1<Object, Observable<Empty>> create(ApiService repository) {
    return new SupportSendFunc(repository);
  }
}
