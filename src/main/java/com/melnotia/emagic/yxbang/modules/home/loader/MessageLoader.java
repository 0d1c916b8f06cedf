/*
 * Paged loader for messages, which calls loadMessages on the injected ApiService with the
 * MessageParams set last.
 */
package com.melnotia.emagic.yxbang.modules.home.loader;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MessageParams;
import com.melnotia.emagic.yxbang.data.entities.response.MessageResponse;

import javax.inject.Inject;

import rx.Observable;

public class MessageLoader extends PagedLoader<MessageResponse> {

  private ApiService repository;
  private MessageParams params;

  @Inject
  public MessageLoader(ApiService appDiskCacheRepo) {
    this.repository = appDiskCacheRepo;
  }

  /**
   * The params are read at creation time, so setParams must come before any load; until then null
   * is passed.
   */
  @Override protected Observable<MessageResponse> createObservable() {
    return repository.loadMessages(params);
  }


  public void setParams(MessageParams params) {
    this.params = params;
  }


}
