/*
 * Drives a circle list screen and the point, money, pay and reward actions offered on it, and
 * passes every result to a CircleView given through attachView. The three list methods share one
 * paging scheme: each sets loadMode, builds a CircleListParams from the filter fields and the
 * current pageNo, and subscribes a fresh CircleListSubscriber, which advances pageNo when it
 * starts and routes data or errors to the view by loadMode. Each action method fills its own
 * request object, hands it to its own use case and shows the single response on the view.
 * attachView must run before any load, since the subscribers call the view, and onDestroy calls
 * unsubscribe on all seven use cases.
 */
package com.melnotia.emagic.yxbang.modules.home.presenter;

import com.agent.instrumentation.annotation.Instrumented;
import com.melnotia.emagic.common.errors.ErrorMessages;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.BaseViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.CircleListParams;
import com.melnotia.emagic.yxbang.data.entities.request.CirclePayParams;
import com.melnotia.emagic.yxbang.data.entities.request.MinusMoneyParams;
import com.melnotia.emagic.yxbang.data.entities.request.MinusPointParams;
import com.melnotia.emagic.yxbang.data.entities.request.RewardResultParams;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.CirclePayResponse;
import com.melnotia.emagic.yxbang.data.entities.response.IsMinusResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.RewardResultResponse;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleListUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CirclePayUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusMoneyUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointStatusUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.RewardResultUseCase;
import com.melnotia.emagic.yxbang.modules.forum.view.CircleView;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;

import javax.inject.Inject;

import rx.Subscriber;
import timber.log.Timber;

public class CirclePresenter implements PresenterContract {

    // loadMode values: first load, refresh, next page
    private static final int MODE_LOADING = 16;
    private static final int MODE_REFRESH = 17;
    private static final int MODE_MORE = 18;

    /**
     * Set only by attachView and null until then, so a load started earlier fails at the
     * subscriber's first call on the view.
     */
    private CircleView view;
    /**
     * Filters copied unchanged into every list request, so any left null go out as null in the
     * params; setUserId only affects list requests, as the action methods take their own userId
     * argument.
     */
    private String tagId, type, searchValue, userId;
    /**
     * pageNo is the number the next list request sends: it is written into the params before the
     * subscriber's onStart adds one. pageSize stays 15 and is sent as the per-page count.
     */
    private int pageNo = 1, pageSize = 15, loadMode = MODE_LOADING;
    /**
     * Stays true until onPause() runs, so onResume() does nothing on the first resume.
     */
    private boolean firstResume = true;

    private CircleListUseCase circleApi;
    private MinusPointStatusUseCase pointApi;
    private MinusPointUseCase forumPointApi;
    private MyMoneyUseCase myMoneyApi;
    private CirclePayUseCase circlePayApi;
    private RewardResultUseCase rewardApi;
    private MinusMoneyUseCase minusMoneyApi;

    /**
     * Each use case is kept for the presenter's lifetime and reused by every call of its method,
     * which hands it new params just before subscribing.
     */
    @Inject
    public CirclePresenter(CircleListUseCase circleApi, MinusPointStatusUseCase pointApi,
                           MinusPointUseCase forumPointApi, MyMoneyUseCase myMoneyApi,
                           CirclePayUseCase circlePayApi, RewardResultUseCase rewardApi,
                           MinusMoneyUseCase minusMoneyApi) {
        this.circleApi = circleApi;
        this.pointApi = pointApi;
        this.forumPointApi = forumPointApi;
        this.myMoneyApi = myMoneyApi;
        this.circlePayApi = circlePayApi;
        this.rewardApi = rewardApi;
        this.minusMoneyApi = minusMoneyApi;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    // Reloads the first page only once onPause() has cleared firstResume
    @Override
    public void onResume() {
        if (!firstResume) {
            refreshPage();
        }
    }

    @Override
    public void onPause() {
        firstResume = false;
    }

    @Override
    public void onDestroy() {
        // Only unsubscribes the use cases.
        circleApi.unsubscribe();
        pointApi.unsubscribe();
        forumPointApi.unsubscribe();
        myMoneyApi.unsubscribe();
        circlePayApi.unsubscribe();
        minusMoneyApi.unsubscribe();
        rewardApi.unsubscribe();
    }

    /**
     * Given to the error view as the retry action after a failed first load; it restarts at page 1
     * in full loading mode.
     */
    protected void retry() {
        loadFirstPage();
    }

    /**
     * Full-screen first load: pageNo goes back to 1 so page 1 is requested, and MODE_LOADING makes
     * the subscriber show the loading view at start and call onLoadingComplete on success or
     * failure.
     */
    public void loadFirstPage() {
        loadMode = MODE_LOADING;
        pageNo = 1;
        CircleListParams params = new CircleListParams();
        params.setTagId(tagId);
        params.setUserId(userId);
        params.setType(type);
        params.setSearchValue(searchValue);
        params.setPageNo(String.valueOf(pageNo));
        params.setNum(String.valueOf(pageSize));
        circleApi.setParams(params);
        circleApi.subscribe(new CircleListSubscriber());
    }

    /**
     * Same request as loadFirstPage but in MODE_REFRESH, so no loading view appears; success goes
     * to showRefreshedCircles and failure to showMarketError.
     */
    public void refreshPage() {
        loadMode = MODE_REFRESH;
        pageNo = 1;
        CircleListParams params = new CircleListParams();
        params.setTagId(tagId);
        params.setUserId(userId);
        params.setType(type);
        params.setSearchValue(searchValue);
        params.setPageNo(String.valueOf(pageNo));
        params.setNum(String.valueOf(pageSize));
        circleApi.setParams(params);
        circleApi.subscribe(new CircleListSubscriber());
    }

    /**
     * pageNo is not reset, so this sends the value left by the last started request. Example:
     * loadFirstPage sends page 1 and onStart makes pageNo 2, so this call sends page 2 and leaves
     * pageNo at 3 once it starts; called before any other load it sends page 1.
     */
    public void loadNextPage() {
        loadMode = MODE_MORE;
        CircleListParams params = new CircleListParams();
        params.setTagId(tagId);
        params.setType(type);
        params.setUserId(userId);
        params.setSearchValue(searchValue);
        params.setPageNo(String.valueOf(pageNo));
        params.setNum(String.valueOf(pageSize));
        circleApi.setParams(params);
        circleApi.subscribe(new CircleListSubscriber());
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        // Throws ClassCastException if the provider is not a CircleView.
        view = (CircleView) contextProvider;
    }

    /**
     * Reads and writes the outer pageNo and loadMode when its callbacks run, not when it was
     * created, so a newer list call that changes loadMode also changes how a still-pending
     * response is routed.
     */
    @Instrumented
    private class CircleListSubscriber extends Subscriber {

        // pageNo is advanced here and stepped back in onError
        @Override
        public void onStart() {
            super.onStart();
            // The request already carries the old number, so this increment only shapes the next
            // loadNextPage.
            pageNo++;
            if (loadMode == MODE_LOADING) {
                view.showLoadingView();
            }
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable throwable) {
            Timber.e(throwable);
            // Steps back over the failed page so the next loadNextPage asks for it again. Example:
            // page 2 sent, onStart made pageNo 3, the failure brings it back to 2.
            pageNo--;
            // Keeps pageNo at least 1; a value of 1 would fall to 0 here and is raised back.
            if (pageNo <= 1) {
                pageNo = 1;
            }
            // Only a first-load failure ends the loading view and offers retry; refresh and
            // next-page failures pass just the message to their own view method.
            switch (loadMode) {
                case MODE_LOADING:
                    view.onLoadingComplete();
                    view.showError(ErrorMessages.getErrorMessage(throwable));
                    view.showErrorView(throwable, null, CirclePresenter.this::retry);
                    break;
                case MODE_REFRESH:
                    view.showMarketError(ErrorMessages.getErrorMessage(throwable));
                    break;
                case MODE_MORE:
                    view.showMoreMarketError(ErrorMessages.getErrorMessage(throwable));
                    break;
            }
        }

        @Override
        public void onNext(Object o) {
            // Each emitted item is cast to CircleListResponse; any other type throws
            // ClassCastException here.
            handleCircleList((CircleListResponse) o);
        }

        public void handleCircleList(CircleListResponse item) {
            // Only MODE_LOADING calls onLoadingComplete, matching the loading view that onStart
            // showed for that mode alone.
            switch (loadMode) {
                case MODE_LOADING:
                    view.onLoadingComplete();
                    view.showCircleList(item);
                    break;
                case MODE_REFRESH:
                    view.showRefreshedCircles(item);
                    break;
                case MODE_MORE:
                    view.showMoreCircles(item);
                    break;
            }
        }
    }

    /**
     * Point deduction for one circle through pointApi; the response goes to showMinusStatus after
     * the base LoadingViewSubscriber's own onNext has run.
     */
    public void deductPoints(String userId, String circleId, String toUserId, String point) {
        MinusPointParams params = new MinusPointParams();
        // String.valueOf turns a null circleId into the text null, whereas deductMoney passes
        // circleId as it is.
        params.setCircleId(String.valueOf(circleId));
        params.setToUserId(toUserId);
        params.setPoint(point);
        params.setUserId(userId);
        pointApi.setParams(params);
        pointApi.subscribe(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleMinusResponse((IsMinusResponse) o);
            }

            public void handleMinusResponse(IsMinusResponse response) {
                super.onNext(response);
                view.showMinusStatus(response);
            }
        });
    }

    /**
     * Same request shape as deductPoints but sent through forumPointApi, and its response goes to
     * showMinusError instead.
     */
    public void deductForumPoints(String userId, String circleId, String toUserId, String point) {
        MinusPointParams params = new MinusPointParams();
        params.setCircleId(String.valueOf(circleId));
        params.setToUserId(toUserId);
        params.setPoint(point);
        params.setUserId(userId);
        forumPointApi.setParams(params);
        forumPointApi.subscribe(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleMinusResponse((IsMinusResponse) o);
            }

            public void handleMinusResponse(IsMinusResponse response) {
                super.onNext(response);
                view.showMinusError(response);
            }
        });
    }

    /**
     * Money deduction through minusMoneyApi, with no point or target user; the response reaches
     * showMinusFailure after the base subscriber's onNext.
     */
    public void deductMoney(String userId, String circleId, String type) {
        MinusMoneyParams params = new MinusMoneyParams();
        params.setUserId(userId);
        params.setCircleId(circleId);
        params.setType(type);
        minusMoneyApi.setParams(params);
        minusMoneyApi.subscribe(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleMinusResponse((IsMinusResponse) o);
            }

            public void handleMinusResponse(IsMinusResponse response) {
                super.onNext(response);
                view.showMinusFailure(response);
            }
        });
    }

    /**
     * Uses a BaseViewSubscriber rather than a LoadingViewSubscriber and ends the loading state
     * itself in onCompleted, which runs after the emitted balance is shown; its onNext does not
     * call the base onNext.
     */
    public void loadMyMoney(String userId) {
        UserIdParams params = new UserIdParams();
        params.setUserId(userId);
        myMoneyApi.setParams(params);
        myMoneyApi.subscribe(new BaseViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleMyMoney((MyMoneyResponse) o);
            }

            @Override
            public void onCompleted() {
                view.onLoadingComplete();
            }

            public void handleMyMoney(MyMoneyResponse item) {
                view.showMyMoney(item);
            }
        });
    }


    /**
     * Every amount and choice is passed through as a string; the single CirclePayResponse is shown
     * through showPayResult after the base onNext.
     */
    public void payCircle(String userId, String circleId, String toUserId, String price,
                          String type, String payType) {
        CirclePayParams params = new CirclePayParams();
        params.setUserId(userId);
        params.setCircleId(circleId);
        params.setToUserId(toUserId);
        params.setPrice(price);
        params.setType(type);
        params.setPayType(payType);
        circlePayApi.setParams(params);
        circlePayApi.subscribe(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handlePayResponse((CirclePayResponse) o);
            }

            public void handlePayResponse(CirclePayResponse response) {
                super.onNext(response);
                view.showPayResult(response);
            }
        });
    }

    /**
     * Asks for the result tied to one orderNo and user and shows it through showRewardResult after
     * the base onNext.
     */
    public void loadRewardResult(String userId, String orderNo) {
        RewardResultParams params = new RewardResultParams();
        params.setUserId(userId);
        params.setOrderNo(orderNo);
        rewardApi.setParams(params);
        rewardApi.subscribe(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleRewardResult((RewardResultResponse) o);
            }

            public void handleRewardResult(RewardResultResponse response) {
                super.onNext(response);
                view.showRewardResult(response);
            }
        });
    }
}
