/*
 * Dagger Factory for PunchClockUseCase. The constructor and create both store an ApiService
 * Provider, and get resolves it and builds a new use case each time, so punch clock params are not
 * carried from one injection to another.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PunchClockUseCaseFactory implements Factory<PunchClockUseCase> {

    private final Provider<ApiService> repositoryProvider;

    public PunchClockUseCaseFactory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PunchClockUseCase get() {
        return newInstance(this.repositoryProvider);
    }

    public static PunchClockUseCase newInstance(Provider<ApiService> repositoryProvider) {
        return new PunchClockUseCase(repositoryProvider.get());
    }

    public static PunchClockUseCaseFactory create(Provider<ApiService> repositoryProvider) {
        return new PunchClockUseCaseFactory(repositoryProvider);
    }

    /**
     * Bypasses the Provider when an ApiService instance is already available.
     */
    public static PunchClockUseCase newInstance(ApiService repository) {
        return new PunchClockUseCase(repository);
    }

}
