/*
 * Drives a screen that loads a user's good-at machines and submits a mine-type setting through two
 * injected use cases, both reporting to one GoodAtView. loadGoodAtMachine builds its own
 * MyGoodAtMachineParams from a user id and uses an ErrorViewSubscriber. submitMineType sends the
 * MineTypeSetParams stored earlier by setParams and uses a LoadingViewSubscriber. attachView must
 * run before either call, since each subscriber is built with the view held at call time.
 * onDestroy unsubscribes both use cases.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.MineTypeSetParams;
import com.melnotia.emagic.yxbang.data.entities.request.MyGoodAtMachineParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.MyGoodAtMachineResponse;
import com.melnotia.emagic.yxbang.modules.setting.service.MineTypeService;
import com.melnotia.emagic.yxbang.modules.setting.service.MineTypeSetUseCase;
import com.melnotia.emagic.yxbang.modules.setting.view.GoodAtView;

import javax.inject.Inject;

public class MineTypePresenter implements PresenterContract {

    private MineTypeService goodAtMachineService;
    private MineTypeSetUseCase mineTypeSetUseCase;

    @Inject
    public MineTypePresenter(MineTypeService goodAtMachineService, MineTypeSetUseCase goodAtService) {
        this.goodAtMachineService = goodAtMachineService;
        this.mineTypeSetUseCase = goodAtService;
    }

    private GoodAtView view;
    /**
     * Held between calls: setParams stores it and submitMineType reads it. It stays null until
     * setParams is first called, and every later submit reuses the last value set.
     */
    private MineTypeSetParams params;

    public void setParams(MineTypeSetParams params) {
        this.params = params;
    }

    public void loadGoodAtMachine(String userId) {
        // This local params shadows the field, so loading never reads or changes the stored
        // MineTypeSetParams.
        MyGoodAtMachineParams params = new MyGoodAtMachineParams();
        params.setUserId(userId);
        goodAtMachineService.setParams(params);
        goodAtMachineService.execute(new ErrorViewSubscriber<MyGoodAtMachineResponse>(view) {
            @Override
            public void onNext(MyGoodAtMachineResponse goodAtMachines) {
                handleGoodAtMachines(goodAtMachines);
            }

            public void handleGoodAtMachines(MyGoodAtMachineResponse goodAtMachines) {
                // The base onNext runs first, and only then does the response go to
                // showGoodAtMachines.
                super.onNext(goodAtMachines);
                view.showGoodAtMachines(goodAtMachines);
            }
        });
    }

    public void submitMineType() {
        mineTypeSetUseCase.setParams(params);
        mineTypeSetUseCase.execute(new LoadingViewSubscriber<Empty>(view) {
            @Override
            public void onNext(Empty empty) {
                handleSubmitResult(empty);
            }

            public void handleSubmitResult(Empty empty) {
                super.onNext(empty);
                view.showSubmitResult(empty);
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
        // onResume and onPause are empty, so this is the only place either request is
        // unsubscribed.
        goodAtMachineService.unsubscribe();
        mineTypeSetUseCase.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        view = (GoodAtView) contextProvider;
    }
}
