/*
 * Sends four kinds of action request (feedback, fault report, clock-in and completion), each
 * through its own injected use case, and forwards each typed response to the attached
 * WorkActionView. Every request method keeps the same order: put the params on the use case, then
 * execute it with an ErrorViewSubscriber bound to the current view. attachView must run before any
 * request method, because the view is handed to the subscriber at execute time and used again in
 * its onNext. onDestroy unsubscribes all four use cases.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.WorkActionDetailParams;
import com.melnotia.emagic.yxbang.data.entities.response.ActionClockResp;
import com.melnotia.emagic.yxbang.data.entities.response.ActionCompleteResp;
import com.melnotia.emagic.yxbang.data.entities.response.ActionFaultResp;
import com.melnotia.emagic.yxbang.data.entities.response.ActionFeedBackResp;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionClockUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionCompleteUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionFaultUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.actions.ActionFeedBackUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkActionView;

import javax.inject.Inject;

public class WorkActionPresenter implements PresenterContract {

    private ActionFeedBackUseCase feedbackUseCase;
    private ActionFaultUseCase faultUseCase;
    private ActionClockUseCase clockUseCase;
    private ActionCompleteUseCase completeUseCase;

    /**
     * Set only in attachView and null until then; the subscribers created by the request methods
     * read it.
     */
    private WorkActionView view;

    @Inject
    public WorkActionPresenter(ActionFeedBackUseCase actionFeedBackUseCase,
                               ActionFaultUseCase actionFaultUseCase,
                               ActionClockUseCase actionClockUseCase,
                               ActionCompleteUseCase actionCompleteUseCase) {
        this.feedbackUseCase = actionFeedBackUseCase;
        this.faultUseCase = actionFaultUseCase;
        this.clockUseCase = actionClockUseCase;
        this.completeUseCase = actionCompleteUseCase;
    }

    public void submitFeedback(WorkActionDetailParams feedbackParams) {
        // Params must be set before execute, since the use case runs with whatever params it holds
        // at that moment.
        feedbackUseCase.setParams(feedbackParams);
        // Responses arrive as Object; onNext casts to ActionFeedBackResp, so any other response
        // type from this use case throws ClassCastException here.
        feedbackUseCase.execute(new ErrorViewSubscriber(view){
            @Override public void onNext(Object data) {
                deliverFeedback((ActionFeedBackResp) data);
            }
            public void deliverFeedback(ActionFeedBackResp result) {
                // The base subscriber's own onNext handling runs before the view gets the result.
                super.onNext(result);
                WorkActionPresenter.this.view.showFeedback(result);
            }
        });
    }


    public void reportFault(WorkActionDetailParams faultParams) {
        faultUseCase.setParams(faultParams);
        // Same flow as submitFeedback, except that the response is cast to ActionFaultResp and
        // passed to showFault.
        faultUseCase.execute(new ErrorViewSubscriber(view){

            @Override public void onNext(Object o) {
                deliverFault((ActionFaultResp) o);
            }

            public void deliverFault(ActionFaultResp result) {
                super.onNext(result);
                WorkActionPresenter.this.view.showFault(result);
            }
        });
    }

    public void clockIn(WorkActionDetailParams clockParams) {
        clockUseCase.setParams(clockParams);
        // Same flow again: the response is cast to ActionClockResp and passed to showClock.
        clockUseCase.execute(new ErrorViewSubscriber(view){
            @Override public void onNext(Object o) {
                deliverClock((ActionClockResp) o);
            }
            public void deliverClock(ActionClockResp result) {
                super.onNext(result);
                WorkActionPresenter.this.view.showClock(result);
            }
        });
    }

    public void completeAction(WorkActionDetailParams completeParams) {
        completeUseCase.setParams(completeParams);
        // Same flow: the response is cast to ActionCompleteResp and passed to showComplete.
        completeUseCase.execute(new ErrorViewSubscriber(view){
            @Override public void onNext(Object o) {
                deliverComplete((ActionCompleteResp) o);
            }
            public void deliverComplete(ActionCompleteResp result) {
                super.onNext(result);
                WorkActionPresenter.this.view.showComplete(result);
            }
        });
    }

    @Override public void onResume() {

    }

    @Override public void onPause() {

    }

    @Override public void onDestroy() {
        clockUseCase.unsubscribe();
        completeUseCase.unsubscribe();
        faultUseCase.unsubscribe();
        feedbackUseCase.unsubscribe();
    }

    @Override public void attachView(ContextProvider contextProvider) {
        // The cast throws ClassCastException if the provider is not a WorkActionView.
        this.view = (WorkActionView) contextProvider;
    }
}
