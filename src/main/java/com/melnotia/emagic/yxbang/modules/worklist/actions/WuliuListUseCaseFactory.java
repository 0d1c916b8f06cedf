/*
 * Dagger Factory for WuliuListUseCase. get pulls the ApiService from the stored Provider and
 * builds a new use case on each call, so the list params set on one instance stay with it.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WuliuListUseCaseFactory implements Factory<WuliuListUseCase> {

    private final Provider<ApiService> repositoryProvider;

    public WuliuListUseCaseFactory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WuliuListUseCase get() {
        return newInstance(this.repositoryProvider);
    }

    public static WuliuListUseCase newInstance(Provider<ApiService> repositoryProvider) {
        return new WuliuListUseCase(repositoryProvider.get());
    }

    public static WuliuListUseCaseFactory create(Provider<ApiService> repositoryProvider) {
        return new WuliuListUseCaseFactory(repositoryProvider);
    }

    /**
     * Constructs directly from an ApiService when no Provider is at hand.
     */
    public static WuliuListUseCase newInstance(ApiService repository) {
        return new WuliuListUseCase(repository);
    }

}
