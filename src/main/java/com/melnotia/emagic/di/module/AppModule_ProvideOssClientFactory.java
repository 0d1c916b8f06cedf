/*
 * Supplies OssService through AppModule.provideOssClient. A call to get() forwards through
 * provideInstance and proxyProvideOssClient, which resolves a Context from its provider, to the
 * static provideOssClient. That method calls the module and throws if it returns null.
 */
package com.melnotia.emagic.di.module;

import android.content.Context;

import com.melnotia.emagic.common.oss.OssService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOssClientFactory implements Factory {
    private final AppModule module;
    /**
     * This provider is queried once per get(), so a provider that yields different Contexts
     * produces services built on different Contexts.
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvideOssClientFactory(AppModule module,
                                             Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public OssService provideInstance() {
        return proxyProvideOssClient(module, this.contextProvider);
    }

    public static OssService proxyProvideOssClient(AppModule module,
                                                        Provider<Context> contextProvider) {
        return provideOssClient(module, contextProvider.get());
    }

    public static AppModule_ProvideOssClientFactory create(AppModule module,
                                                                Provider<Context> contextProvider) {
        return new AppModule_ProvideOssClientFactory(module, contextProvider);
    }

    /**
     * No result is stored here. Two get() calls mean two module calls and, with the shown
     * AppModule, two separate OssService objects.
     */
    public static OssService provideOssClient(AppModule module, Context context) {
        return Preconditions.checkNotNull(
                module.provideOssClient(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
