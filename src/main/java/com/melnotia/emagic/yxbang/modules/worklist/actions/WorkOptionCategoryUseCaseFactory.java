/*
 * Dagger Factory for WorkOptionCategoryUseCase. get resolves the stored ApiService Provider and
 * builds a new use case each call. Because the use case takes no params, separate instances differ
 * only in the ApiService they receive.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkOptionCategoryUseCaseFactory implements Factory<WorkOptionCategoryUseCase> {

    private final Provider<ApiService> repositoryProvider;

    public WorkOptionCategoryUseCaseFactory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WorkOptionCategoryUseCase get() {
        return newInstance(this.repositoryProvider);
    }

    public static WorkOptionCategoryUseCase newInstance(Provider<ApiService> repositoryProvider) {
        return new WorkOptionCategoryUseCase(repositoryProvider.get());
    }

    public static WorkOptionCategoryUseCaseFactory create(Provider<ApiService> repositoryProvider) {
        return new WorkOptionCategoryUseCaseFactory(repositoryProvider);
    }

    /**
     * Builds directly from an ApiService when no Provider is involved.
     */
    public static WorkOptionCategoryUseCase newInstance(ApiService repository) {
        return new WorkOptionCategoryUseCase(repository);
    }

}
