/*
 * Dagger Factory for WorkUserUseCase. get resolves the stored ApiService Provider and constructs a
 * new use case on every call, so user id params are not shared between injections.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkUserUseCaseFactory implements Factory<WorkUserUseCase> {

    private final Provider<ApiService> repositoryProvider;

    public WorkUserUseCaseFactory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WorkUserUseCase get() {
        return newInstance(this.repositoryProvider);
    }

    public static WorkUserUseCase newInstance(Provider<ApiService> repositoryProvider) {
        return new WorkUserUseCase(repositoryProvider.get());
    }

    public static WorkUserUseCaseFactory create(Provider<ApiService> repositoryProvider) {
        return new WorkUserUseCaseFactory(repositoryProvider);
    }

    /**
     * Constructs directly from an ApiService, skipping the Provider.
     */
    public static WorkUserUseCase newInstance(ApiService repository) {
        return new WorkUserUseCase(repository);
    }

}
