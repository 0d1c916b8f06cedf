/*
 * Builds CirclePresenter instances for dependency injection from seven use-case providers. get()
 * goes through createPresenter to newCirclePresenter, which calls get() on each provider once and
 * passes the results to the CirclePresenter constructor in its parameter order, so each get()
 * yields a new presenter. create(...) is the static way to build the factory, and
 * newCirclePresenterInstance skips providers when the use cases are already at hand.
 */
package com.melnotia.emagic.yxbang.modules.home.presenter;

import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleListUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CirclePayUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusMoneyUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointStatusUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.RewardResultUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CirclePresenterFactory implements Factory<CirclePresenter> {
    /**
     * One provider per CirclePresenter constructor argument; all seven are final and fixed at
     * construction.
     */
    private final Provider<CircleListUseCase> circleApiProvider;

    private final Provider<MinusPointStatusUseCase> pointApiProvider;

    private final Provider<MinusPointUseCase> forumPointApiProvider;

    private final Provider<MyMoneyUseCase> myMoneyApiProvider;

    private final Provider<CirclePayUseCase> circlePayApiProvider;

    private final Provider<RewardResultUseCase> rewardApiProvider;

    private final Provider<MinusMoneyUseCase> minusMoneyApiProvider;

    /**
     * Stores the providers without calling them, so no use case is resolved until get().
     */
    public CirclePresenterFactory(
        Provider<CircleListUseCase> circleApiProvider,
        Provider<MinusPointStatusUseCase> pointApiProvider,
        Provider<MinusPointUseCase> forumPointApiProvider,
        Provider<MyMoneyUseCase> myMoneyApiProvider,
        Provider<CirclePayUseCase> circlePayApiProvider,
        Provider<RewardResultUseCase> rewardApiProvider,
        Provider<MinusMoneyUseCase> minusMoneyApiProvider) {
        this.circleApiProvider = circleApiProvider;
        this.pointApiProvider = pointApiProvider;
        this.forumPointApiProvider = forumPointApiProvider;
        this.myMoneyApiProvider = myMoneyApiProvider;
        this.circlePayApiProvider = circlePayApiProvider;
        this.rewardApiProvider = rewardApiProvider;
        this.minusMoneyApiProvider = minusMoneyApiProvider;
    }

    /**
     * Nothing is cached: each call builds a fresh presenter with whatever use cases the providers
     * return at that moment.
     */
    @Override
    public CirclePresenter get() {
        return createPresenter();
    }

    public CirclePresenter createPresenter() {
        
        // Passes the stored providers on, so this instance method and the static
        // newCirclePresenter build presenters the same way.
        return newCirclePresenter(
        		circleApiProvider, pointApiProvider, forumPointApiProvider, myMoneyApiProvider, circlePayApiProvider, rewardApiProvider, minusMoneyApiProvider);
    }

    public static CirclePresenter newCirclePresenter(
        Provider<CircleListUseCase> circleApiProvider,
        Provider<MinusPointStatusUseCase> pointApiProvider,
        Provider<MinusPointUseCase> forumPointApiProvider,
        Provider<MyMoneyUseCase> myMoneyApiProvider,
        Provider<CirclePayUseCase> circlePayApiProvider,
        Provider<RewardResultUseCase> rewardApiProvider,
        Provider<MinusMoneyUseCase> minusMoneyApiProvider) {
        // Providers are read left to right in constructor order: circle list, point status, forum
        // point, my money, circle pay, reward result, minus money.
        return new CirclePresenter(           circleApiProvider.get(), pointApiProvider.get(), forumPointApiProvider.get(), myMoneyApiProvider.get(), circlePayApiProvider.get(), rewardApiProvider.get(), minusMoneyApiProvider.get());
    }
    
    /**
     * Static entry point, equivalent to calling the constructor with the same seven providers.
     */
    public static CirclePresenterFactory create(
        Provider<CircleListUseCase> circleApiProvider,
        Provider<MinusPointStatusUseCase> pointApiProvider,
        Provider<MinusPointUseCase> forumPointApiProvider,
        Provider<MyMoneyUseCase> myMoneyApiProvider,
        Provider<CirclePayUseCase> circlePayApiProvider,
        Provider<RewardResultUseCase> rewardApiProvider,
        Provider<MinusMoneyUseCase> minusMoneyApiProvider) {
        return new CirclePresenterFactory(circleApiProvider, pointApiProvider, forumPointApiProvider, myMoneyApiProvider, circlePayApiProvider, rewardApiProvider, minusMoneyApiProvider);
    }
    
    /**
     * For callers that already hold the seven use cases; no provider is touched and the arguments
     * go straight to the constructor.
     */
    public static CirclePresenter newCirclePresenterInstance(CircleListUseCase circleApi, MinusPointStatusUseCase pointApi, MinusPointUseCase forumPointApi, MyMoneyUseCase myMoneyApi, CirclePayUseCase circlePayApi, RewardResultUseCase rewardApi, MinusMoneyUseCase minusMoneyApi) {
        return new CirclePresenter(circleApi, pointApi, forumPointApi, myMoneyApi, circlePayApi, rewardApi, minusMoneyApi);
    }
}
