/*
 * Uploads a new profile picture for a user and reports the outcome to an attached ResultView.
 * uploadHead puts the user id in the params and the image path straight on the use case, then runs
 * it with a LoadingViewSubscriber built on the current view, so attachView must come first.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.ModifyUserHeadParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.mine.api.ModifyUserHeadRequest;
import com.melnotia.emagic.yxbang.modules.mine.view.ResultView;

import javax.inject.Inject;

public class UserHeadPresenter implements PresenterContract {

    private ModifyUserHeadRequest useCase;
    private ResultView view;

    @Inject
    public UserHeadPresenter(ModifyUserHeadRequest useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Ends the upload's subscription.
     */
    @Override
    public void onDestroy() {
        useCase.unsubscribe();
    }

    /**
     * Throws ClassCastException if the provider is not a ResultView.
     */
    @Override
    public void attachView(ContextProvider contextProvider) {
        this.view = (ResultView) contextProvider;
    }

    public void uploadHead(String userId, String iamgePath) {

        ModifyUserHeadParams params = new ModifyUserHeadParams();
        params.setUserId(userId);
        useCase.setParams(params);
        useCase.setFilePath(iamgePath);

        useCase.execute(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleEmpty((Empty) o);
            }

            // The base subscriber handles the Empty reply first, then the view's showResult
            // receives it.
            public void handleEmpty(Empty resp) {
                super.onNext(resp);
                UserHeadPresenter.this.view.showResult(resp);
            }
        });

    }

}
