/*
 * Dagger Factory for WorkPostCompleteUseCase. get pulls an ApiService and an OssService from the
 * stored Providers and constructs a new use case each time. The params, image Uris and signature
 * Uri held in one use case are therefore never shared with another injection.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkPostCompleteUseCaseFactory implements Factory<WorkPostCompleteUseCase> {

    private final Provider<ApiService> repositoryProvider;
    private final Provider<OssService> ossUploaderProvider;

    public WorkPostCompleteUseCaseFactory(Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.ossUploaderProvider = ossUploaderProvider;
    }

    @Override
    public WorkPostCompleteUseCase get() {
        return newInstance(this.repositoryProvider, this.ossUploaderProvider);
    }

    /**
     * Providers are resolved in constructor order, repository first and uploader second.
     */
    public static WorkPostCompleteUseCase newInstance(Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
        return new WorkPostCompleteUseCase(repositoryProvider.get(), ossUploaderProvider.get());
    }

    public static WorkPostCompleteUseCaseFactory create(Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
        return new WorkPostCompleteUseCaseFactory(repositoryProvider, ossUploaderProvider);
    }

    /**
     * For callers already holding both services; skips Provider resolution.
     */
    public static WorkPostCompleteUseCase newInstance(ApiService repository, OssService ossUploader) {
        return new WorkPostCompleteUseCase(repository, ossUploader);
    }

}
