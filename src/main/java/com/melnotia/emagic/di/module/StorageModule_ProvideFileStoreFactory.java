/*
 * Supplies UmengInitializer through StorageModule.provideFileStore. A call to get() runs
 * provideInstance and proxyProvideFileStore, which takes one Context from its provider. It then
 * reaches the static provideFileStore, which calls the module and rejects a null return.
 */
package com.melnotia.emagic.di.module;

import android.content.Context;

import com.melnotia.emagic.init.UmengInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides {@link UmengInitializer}.
 */
public final class StorageModule_ProvideFileStoreFactory implements Factory {
    private final StorageModule module;
    /**
     * A Context is requested on each get() and never at construction, so building the factory
     * triggers no Context lookup.
     */
    private final Provider<Context> contextProvider;

    public StorageModule_ProvideFileStoreFactory(StorageModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public UmengInitializer provideInstance() {
        return proxyProvideFileStore(module, this.contextProvider);
    }

    public static UmengInitializer proxyProvideFileStore(StorageModule module,
                                                             Provider<Context> contextProvider) {
        return provideFileStore(module, contextProvider.get());
    }

    /**
     * Does the same as the constructor, so callers need not use new.
     */
    public static StorageModule_ProvideFileStoreFactory create(StorageModule module,
                                                               Provider<Context> contextProvider) {
        return new StorageModule_ProvideFileStoreFactory(module, contextProvider);
    }

    /**
     * With the shown module, each call yields a new UmengInitializer; this class stores nothing
     * between calls.
     */
    public static UmengInitializer provideFileStore(StorageModule module, Context context) {
        return Preconditions.checkNotNull(
                module.provideFileStore(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
