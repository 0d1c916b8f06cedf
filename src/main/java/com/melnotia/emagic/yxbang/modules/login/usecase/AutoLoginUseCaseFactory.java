/*
 * Dagger factory that builds AutoLoginUseCase objects, either from a Provider of ApiService or,
 * through newAutoLoginUseCase, from an ApiService passed in directly.
 */
package com.melnotia.emagic.yxbang.modules.login.usecase;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AutoLoginUseCaseFactory implements Factory<AutoLoginUseCase> {
    private final Provider<ApiService> dataSourceProvider;

    public AutoLoginUseCaseFactory(Provider<ApiService> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * Builds a new use case on each call and asks the provider for an ApiService each time, so no
     * instance is cached here.
     */
    @Override
    public AutoLoginUseCase get() {
        return provideInstance(dataSourceProvider);
    }

    /**
     * Static form of get, usable without a factory instance.
     */
    public static AutoLoginUseCase provideInstance(Provider<ApiService> dataSourceProvider) {
        return new AutoLoginUseCase(dataSourceProvider.get());
    }

    public static AutoLoginUseCaseFactory create(Provider<ApiService> dataSourceProvider) {
        return new AutoLoginUseCaseFactory(dataSourceProvider);
    }

    /**
     * Proxies {@link AutoLoginUseCase#AutoLoginUseCase}
     */
    public static AutoLoginUseCase newAutoLoginUseCase(ApiService dataSource) {
        return new AutoLoginUseCase(dataSource);
    }
}
