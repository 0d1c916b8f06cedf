/*
 * Supplies JPushInitializer by calling StorageModule.provideSettingsStore. A call to get() passes
 * through provideInstance and proxyProvideSettingsStore, where the Context provider is read. It
 * then reaches the static provideSettingsStore, which invokes the module and fails on null.
 */
package com.melnotia.emagic.di.module;

import android.content.Context;

import com.melnotia.emagic.init.JPushInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides {@link JPushInitializer}.
 */
public final class StorageModule_ProvideSettingsStoreFactory implements Factory {
    /**
     * The module that the static method is called on; the field is final and never replaced.
     */
    private final StorageModule module;
    private final Provider<Context> contextProvider;

    public StorageModule_ProvideSettingsStoreFactory(StorageModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public JPushInitializer provideInstance() {
        return proxyProvideSettingsStore(module, this.contextProvider);
    }

    /**
     * The provider is read before the module runs, so if it throws, provideSettingsStore is never
     * reached.
     */
    public static JPushInitializer proxyProvideSettingsStore(StorageModule module,
                                                                 Provider<Context> contextProvider) {
        return provideSettingsStore(module, contextProvider.get());
    }

    public static StorageModule_ProvideSettingsStoreFactory create(StorageModule module,
                                                                   Provider<Context> contextProvider) {
        return new StorageModule_ProvideSettingsStoreFactory(module, contextProvider);
    }

    public static JPushInitializer provideSettingsStore(StorageModule module,
                                                           Context context) {
        // A null result becomes a NullPointerException with this message. No instance is kept, so
        // each call with the shown module creates another JPushInitializer.
        return Preconditions.checkNotNull(
                module.provideSettingsStore(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
