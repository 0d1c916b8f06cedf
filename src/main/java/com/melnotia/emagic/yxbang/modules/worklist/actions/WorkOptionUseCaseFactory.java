/*
 * Dagger Factory for WorkOptionUseCase. The constructor and create store an ApiService Provider,
 * and get resolves it and constructs a new use case on every call.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkOptionUseCaseFactory implements Factory<WorkOptionUseCase> {

    private final Provider<ApiService> repositoryProvider;

    public WorkOptionUseCaseFactory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WorkOptionUseCase get() {
        return newInstance(this.repositoryProvider);
    }

    public static WorkOptionUseCase newInstance(Provider<ApiService> repositoryProvider) {
        return new WorkOptionUseCase(repositoryProvider.get());
    }

    public static WorkOptionUseCaseFactory create(Provider<ApiService> repositoryProvider) {
        return new WorkOptionUseCaseFactory(repositoryProvider);
    }

    /**
     * Builds directly from an ApiService, skipping the Provider lookup.
     */
    public static WorkOptionUseCase newInstance(ApiService repository) {
        return new WorkOptionUseCase(repository);
    }

}
