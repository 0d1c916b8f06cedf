/*
 * Dagger Factory for FeedBackUseCase. get takes the ApiService from the stored Provider and
 * constructs a new use case on every call, so each injection gets its own feedback params field.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeedBackUseCaseFactory implements Factory<FeedBackUseCase> {

    private final Provider<ApiService> repositoryProvider;

    public FeedBackUseCaseFactory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FeedBackUseCase get() {
        return newInstance(this.repositoryProvider);
    }

    public static FeedBackUseCase newInstance(Provider<ApiService> repositoryProvider) {
        return new FeedBackUseCase(repositoryProvider.get());
    }

    public static FeedBackUseCaseFactory create(Provider<ApiService> repositoryProvider) {
        return new FeedBackUseCaseFactory(repositoryProvider);
    }

    /**
     * Constructs straight from an ApiService, skipping the Provider lookup.
     */
    public static FeedBackUseCase newInstance(ApiService repository) {
        return new FeedBackUseCase(repository);
    }

}
