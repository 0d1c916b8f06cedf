/*
 * Dagger Factory for ActionAccessoBackUseCase. create wraps an ApiService Provider, and get builds
 * a fresh use case on every call by pulling the ApiService from that provider, so use cases
 * injected separately do not share their params field.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActionAccessoBackUseCaseFactory implements Factory<ActionAccessoBackUseCase> {

    private final Provider<ApiService> repositoryProvider;

    public ActionAccessoBackUseCaseFactory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ActionAccessoBackUseCase get() {
        return newInstance(this.repositoryProvider);
    }

    public static ActionAccessoBackUseCase newInstance(Provider<ApiService> repositoryProvider) {
        return new ActionAccessoBackUseCase(repositoryProvider.get());
    }

    public static ActionAccessoBackUseCaseFactory create(Provider<ApiService> repositoryProvider) {
        return new ActionAccessoBackUseCaseFactory(repositoryProvider);
    }

    /**
     * Builds directly from an ApiService when no Provider is at hand.
     */
    public static ActionAccessoBackUseCase newInstance(ApiService repository) {
        return new ActionAccessoBackUseCase(repository);
    }

}
