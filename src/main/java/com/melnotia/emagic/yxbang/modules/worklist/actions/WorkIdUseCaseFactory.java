/*
 * Dagger Factory for WorkIdUseCase. get pulls the ApiService from the stored Provider and
 * constructs a new use case on each call, so the WorkIdParams of one injection are never seen by
 * another.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkIdUseCaseFactory implements Factory<WorkIdUseCase> {

    private final Provider<ApiService> repositoryProvider;

    public WorkIdUseCaseFactory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WorkIdUseCase get() {
        return newInstance(this.repositoryProvider);
    }

    public static WorkIdUseCase newInstance(Provider<ApiService> repositoryProvider) {
        return new WorkIdUseCase(repositoryProvider.get());
    }

    public static WorkIdUseCaseFactory create(Provider<ApiService> repositoryProvider) {
        return new WorkIdUseCaseFactory(repositoryProvider);
    }

    /**
     * Constructs directly from an ApiService, skipping the Provider.
     */
    public static WorkIdUseCase newInstance(ApiService repository) {
        return new WorkIdUseCase(repository);
    }

}
