/*
 * Dagger Factory that produces WorkFaultCheckLoader objects rather than a type matching its own
 * name. Each get pulls an ApiService and an OssService from the two stored Providers and
 * constructs a new loader with them.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OssUploadUseCaseFactory implements Factory<WorkFaultCheckLoader> {

    private final Provider<ApiService> repositoryProvider;
    private final Provider<OssService> ossUploaderProvider;

    public OssUploadUseCaseFactory(Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.ossUploaderProvider = ossUploaderProvider;
    }

    @Override
    public WorkFaultCheckLoader get() {
        return newInstance(this.repositoryProvider, this.ossUploaderProvider);
    }

    /**
     * Both providers are queried on every call, repository first, so each loader gets whatever
     * instances those providers hand out at that moment.
     */
    public static WorkFaultCheckLoader newInstance(Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
        return new WorkFaultCheckLoader(repositoryProvider.get(), ossUploaderProvider.get());
    }

    public static OssUploadUseCaseFactory create(Provider<ApiService> repositoryProvider, Provider<OssService> ossUploaderProvider) {
        return new OssUploadUseCaseFactory(repositoryProvider, ossUploaderProvider);
    }

    /**
     * Direct path for callers that already hold both services.
     */
    public static WorkFaultCheckLoader newInstance(ApiService repository, OssService ossUploader) {
        return new WorkFaultCheckLoader(repository, ossUploader);
    }

}
