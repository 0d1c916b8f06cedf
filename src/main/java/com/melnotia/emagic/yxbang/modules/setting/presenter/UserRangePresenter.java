/*
 * Reads and writes a user's range list through two injected use cases that both report to one
 * RangeView. loadUserRange wraps a user id in UserIdParams, runs GetUserRangeUseCase with an
 * ErrorViewSubscriber and passes the response to showUserRange. saveUserRange sends the id and the
 * string list in UserRangeParams through SetUserRangeUseCase with a LoadingViewSubscriber and
 * reports to showRangeSaved. The two paths share the view but no params. attachView must be called
 * before either path, so that the subscribers are built with a view.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.request.UserRangeParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.UserRangeResponse;
import com.melnotia.emagic.yxbang.modules.setting.service.GetUserRangeUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.SetUserRangeUseCase;
import com.melnotia.emagic.yxbang.modules.setting.view.RangeView;

import java.util.List;

import javax.inject.Inject;

public class UserRangePresenter implements PresenterContract {

    /**
     * Read use case. writeService is the write side, so reads and writes keep separate params and
     * separate subscriptions.
     */
    private GetUserRangeUseCase service;
    private SetUserRangeUseCase writeService;
    private RangeView view;

    @Inject
    public UserRangePresenter(GetUserRangeUseCase service, SetUserRangeUseCase writeService) {
        this.service = service;
        this.writeService = writeService;
    }

    public void loadUserRange(String userId) {
        UserIdParams params = new UserIdParams();
        params.setUserId(userId);
        service.setParams(params);
        service.execute(new ErrorViewSubscriber<UserRangeResponse>(view) {
            @Override
            public void onNext(UserRangeResponse userRangeResponse) {
                handleUserRange(userRangeResponse);
            }

            public void handleUserRange(UserRangeResponse userRangeResponse) {
                // The base onNext runs before the response reaches showUserRange.
                super.onNext(userRangeResponse);
                view.showUserRange(userRangeResponse);
            }
        });
    }

    public void saveUserRange(String userId, List<String> rangeList) {
        UserRangeParams params = new UserRangeParams();
        params.setUserId(userId);
        // The list is passed as given; an empty or null list goes into the params unchanged.
        params.setRangeList(rangeList);
        writeService.setParams(params);
        writeService.execute(new LoadingViewSubscriber<Empty>(view) {
            @Override
            public void onNext(Empty empty) {
                handleResult(empty);
            }

            public void handleResult(Empty empty) {
                super.onNext(empty);
                view.showRangeSaved(empty);
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Unsubscribes both the read and the write. onResume and onPause do nothing.
        service.unsubscribe();
        writeService.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        // The cast fails with ClassCastException unless the provider is a RangeView.
        view = (RangeView) contextProvider;
    }
}
