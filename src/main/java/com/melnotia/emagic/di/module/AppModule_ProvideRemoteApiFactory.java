/*
 * Builds RemoteDataSource objects from AppModule.provideRemoteApi. Each get() passes through
 * provideInstance and proxyProvideRemoteApi, which fetches a Context and an OkHttpClient from the
 * two providers. It then reaches the static provideRemoteApi, which calls the module and refuses a
 * null result. No instances are kept; the factory holds only the module and the providers given to
 * create or the constructor.
 */
package com.melnotia.emagic.di.module;

import android.content.Context;

import com.melnotia.emagic.yxbang.data.repository.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteApiFactory implements Factory {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    /**
     * Asked after contextProvider on each call, because Java evaluates method arguments left to
     * right.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public AppModule_ProvideRemoteApiFactory(AppModule module,
                                             Provider<Context> contextProvider,
                                             Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public RemoteDataSource provideInstance() {
        return proxyProvideRemoteApi(module, this.contextProvider, this.okHttpClientProvider);
    }

    public static RemoteDataSource proxyProvideRemoteApi(AppModule module,
                                                        Provider<Context> contextProvider,
                                                        Provider<OkHttpClient> okHttpClientProvider) {
        return provideRemoteApi(module, contextProvider.get(), okHttpClientProvider.get());
    }

    /**
     * Does the same as the constructor. The providers are stored untouched and are not called
     * until get().
     */
    public static AppModule_ProvideRemoteApiFactory create(AppModule module,
                                                                Provider<Context> contextProvider,
                                                                Provider<OkHttpClient> okHttpClientProvider) {
        return new AppModule_ProvideRemoteApiFactory(module, contextProvider, okHttpClientProvider);
    }

    public static RemoteDataSource provideRemoteApi(AppModule module, Context context, OkHttpClient okHttpClient) {
        // A null from the module becomes a NullPointerException with the message below, instead of
        // a null being injected into a dependent object.
        return Preconditions.checkNotNull(
                module.provideRemoteApi(context, okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
