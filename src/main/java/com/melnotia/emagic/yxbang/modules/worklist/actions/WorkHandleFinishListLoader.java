/*
 * Loads the handle-finish list for one user as a PagedLoader, wrapping the stored user id in a
 * UserIdParams for ApiService.loadHandleFinishList.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.WorkHandleFinishListResp;

import javax.inject.Inject;

import rx.Observable;

public class WorkHandleFinishListLoader extends PagedLoader<WorkHandleFinishListResp> {

    private ApiService repository;
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Inject
    public WorkHandleFinishListLoader(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<WorkHandleFinishListResp> createObservable() {

        // A fresh UserIdParams is built on each call, so a later setUserId takes effect at the
        // next createObservable call; an unset id is sent as null.
        UserIdParams userIdParams = new UserIdParams();
        userIdParams.setUserId(userId);

        return repository.loadHandleFinishList(userIdParams);
    }
}
