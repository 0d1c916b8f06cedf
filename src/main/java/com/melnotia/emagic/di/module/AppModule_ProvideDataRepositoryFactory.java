/*
 * Produces the ApiService binding by delegating to AppModule.provideDataRepository. A call to
 * get() runs provideInstance, then proxyProvideDataRepository, which pulls one Context and one
 * RemoteDataSource from the stored providers. It then reaches the static provideDataRepository,
 * which calls the module and rejects null. The class keeps no instance, so each get() repeats the
 * whole chain.
 */
package com.melnotia.emagic.di.module;

import android.content.Context;

import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.repository.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides {@link ApiService}.
 */
public final class AppModule_ProvideDataRepositoryFactory implements Factory {
    private final AppModule module;
    /**
     * This provider is resolved on every get(). With the shown AppModule, its Context is handed to
     * both DataRepository and RemoteDataStore.
     */
    private final Provider<Context> contextProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;

    public AppModule_ProvideDataRepositoryFactory(AppModule module,
                                                  Provider<Context> contextProvider,
                                                  Provider<RemoteDataSource> remoteDataSourceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public ApiService provideInstance() {
        return proxyProvideDataRepository(module, this.contextProvider, this.remoteDataSourceProvider);
    }

    public static ApiService proxyProvideDataRepository(AppModule module,
                                                        Provider<Context> contextProvider,
                                                        Provider<RemoteDataSource> remoteDataSourceProvider) {
        // Java evaluates arguments left to right, so the Context provider is asked before the
        // RemoteDataSource provider. An exception from either one stops the call before the module
        // runs.
        return provideDataRepository(module, contextProvider.get(), remoteDataSourceProvider.get());
    }

    public static AppModule_ProvideDataRepositoryFactory create(AppModule module,
                                                                Provider<Context> contextProvider,
                                                                Provider<RemoteDataSource> remoteDataSourceProvider) {
        return new AppModule_ProvideDataRepositoryFactory(module, contextProvider, remoteDataSourceProvider);
    }

    /**
     * This static form lets callers that already hold both values skip the providers, while
     * keeping the same null check.
     */
    public static ApiService provideDataRepository(AppModule module, Context context,
                                                             RemoteDataSource remoteDataSource) {
        return Preconditions.checkNotNull(
                module.provideDataRepository(context, remoteDataSource),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
