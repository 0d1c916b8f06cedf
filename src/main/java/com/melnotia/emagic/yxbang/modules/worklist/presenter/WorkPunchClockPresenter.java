/*
 * Submits a punch-clock request built from the stored parameters and tells the attached view when
 * it succeeds. attachView and setParams have to run before submit. onDestroy releases the single
 * use case.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.WorkPunchClockParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.worklist.actions.PunchClockUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkPunchClockView;

import javax.inject.Inject;

public class WorkPunchClockPresenter implements PresenterContract {

    private WorkPunchClockView view;
    /**
     * Null until setParams is called; it is handed to the use case only when submit runs.
     */
    private WorkPunchClockParams params;
    private PunchClockUseCase useCase;

    public void setParams(WorkPunchClockParams params) {
        this.params = params;
    }

    @Inject
    public WorkPunchClockPresenter(PunchClockUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        useCase.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        // The cast throws ClassCastException if the provider does not implement
        // WorkPunchClockView.
        view = (WorkPunchClockView) contextProvider;
    }

    public void submit() {
        // Parameters are set at call time, so repeated submits each send the latest value stored
        // by setParams.
        useCase.setPunchClockParams(params);
        useCase.subscribe2(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                // The cast assumes an Empty result; super.onNext runs before onPunchSuccess.
                Empty response = (Empty) o;
                super.onNext(response);
                view.onPunchSuccess(response);
            }
        });
    }
}
