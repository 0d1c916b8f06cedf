/*
 * Sends one support request, carrying the stored params plus two image paths, through the injected
 * use case, and reports success to the WorkSupportSendView. setSendParams and attachView must both
 * run before sendSupport, because it copies the params into the use case and binds the subscriber
 * to the view at call time. onDestroy releases the use case.
 */
package com.melnotia.emagic.yxbang.modules.worklist.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.WorkSupportSendParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.worklist.actions.SupportSendUseCase;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkSupportSendView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorkSupportSendPresenter implements PresenterContract {

    private WorkSupportSendParams params;
    private SupportSendUseCase sendUseCase;
    private WorkSupportSendView view;

    public void setSendParams(WorkSupportSendParams params) {
        this.params = params;
    }

    @Inject
    public WorkSupportSendPresenter(SupportSendUseCase supportSendUseCase) {
        this.sendUseCase = supportSendUseCase;
    }

    public void sendSupport(String imgPath1, String imgPath2) {
        sendUseCase.setParams(params);
        // Both paths are added in order, even if either is null, so the list always has exactly
        // two entries with the first image at index 0.
        List<String> paths = new ArrayList<>();
        paths.add(imgPath1);
        paths.add(imgPath2);
        sendUseCase.setPaths(paths);
        sendUseCase.execute(new LoadingViewSubscriber(view){
            @Override public void onNext(Object o) {
                // The result is cast to Empty, so any other emitted type throws
                // ClassCastException.
                deliverResult((Empty) o);
            }

            public void deliverResult(Empty result) {
                // The LoadingViewSubscriber's own onNext runs before the view's success callback.
                super.onNext(result);
                WorkSupportSendPresenter.this.view.onSendSuccess(result);
            }
        });
    }

    @Override public void onResume() {

    }

    @Override public void onPause() {

    }

    @Override public void onDestroy() {
        sendUseCase.unsubscribe();
    }

    @Override public void attachView(ContextProvider contextProvider) {
        // The cast throws ClassCastException if the provider is not a WorkSupportSendView.
        view = (WorkSupportSendView) contextProvider;
    }
}
