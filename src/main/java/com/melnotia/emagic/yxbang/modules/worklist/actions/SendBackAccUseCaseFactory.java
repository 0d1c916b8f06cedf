/*
 * Dagger Factory for SendBackAccUseCase. get resolves the stored ApiService Provider and
 * constructs a new use case on every call, so each injection keeps its own send-back params field.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SendBackAccUseCaseFactory implements Factory<SendBackAccUseCase> {

    private final Provider<ApiService> repositoryProvider;

    public SendBackAccUseCaseFactory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SendBackAccUseCase get() {
        return newInstance(this.repositoryProvider);
    }

    public static SendBackAccUseCase newInstance(Provider<ApiService> repositoryProvider) {
        return new SendBackAccUseCase(repositoryProvider.get());
    }

    public static SendBackAccUseCaseFactory create(Provider<ApiService> repositoryProvider) {
        return new SendBackAccUseCaseFactory(repositoryProvider);
    }

    /**
     * Bypasses the Provider when the caller already holds an ApiService.
     */
    public static SendBackAccUseCase newInstance(ApiService repository) {
        return new SendBackAccUseCase(repository);
    }

}
