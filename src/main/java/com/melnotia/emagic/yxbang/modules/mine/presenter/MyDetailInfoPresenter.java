package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.GetIdCardInfoParams;
import com.melnotia.emagic.yxbang.data.entities.response.GetIdCardInfoResponse;
import com.melnotia.emagic.yxbang.modules.mine.api.MineUseCase;
import com.melnotia.emagic.yxbang.modules.mine.view.IdCardView;

import javax.inject.Inject;

/**
 * Shows my certification details (name, ID number, card images, review state). attachView must run
 * before loadDetailInfo.
 */
public class MyDetailInfoPresenter implements PresenterContract {

    private MineUseCase useCase;
    private IdCardView view;

    @Inject
    public MyDetailInfoPresenter(MineUseCase useCase) {
        this.useCase = useCase;
    }

    public void loadDetailInfo(String userId) {
        GetIdCardInfoParams params = new GetIdCardInfoParams();
        params.setUserId(userId);
        useCase.setParams(params);
        useCase.execute(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                GetIdCardInfoResponse response = (GetIdCardInfoResponse) o;
                super.onNext(response);
                view.showIdCardInfo(response);
            }
        });
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Cancels a load still running.
     */
    @Override
    public void onDestroy() {
        useCase.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        view = (IdCardView) contextProvider;
    }
}
