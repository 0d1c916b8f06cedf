/*
 * Turns OkHttpModule.provideClient into a Dagger factory. A call to get() goes through
 * provideInstance and proxyProvideClient to the static provideClient, which calls the module and
 * refuses null.
 */
package com.melnotia.emagic.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Provides {@link OkHttpClient}.
 */
public final class OkHttpModule_ProvideClientFactory implements Factory {
    /**
     * The module whose method is invoked; it is supplied once, at creation.
     */
    private final OkHttpModule module;

    public OkHttpModule_ProvideClientFactory(OkHttpModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public OkHttpClient provideInstance() {
        return proxyProvideClient(module);
    }

    public static OkHttpClient proxyProvideClient(OkHttpModule module) {
        return provideClient(module);
    }

    public static OkHttpModule_ProvideClientFactory create(OkHttpModule module) {
        return new OkHttpModule_ProvideClientFactory(module);
    }

    /**
     * Nothing here caches the result, so every call builds a fresh OkHttpClient with its own
     * connection pool and dispatcher.
     */
    public static OkHttpClient provideClient(OkHttpModule module) {
        return Preconditions.checkNotNull(
                module.provideClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
