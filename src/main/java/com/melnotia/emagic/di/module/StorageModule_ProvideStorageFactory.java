/*
 * Produces the Initializer binding by handing StorageModule.provideStorage a JPushInitializer and
 * a UmengInitializer. A call to get() goes through provideInstance and proxyProvideStorage, which
 * pulls one value from each stored provider. It then reaches the static provideStorage, which
 * calls the module and rejects null. Because nothing is cached here, each get() asks both
 * providers again, and the shown module wraps their results in a new CompositeInitializer.
 */
package com.melnotia.emagic.di.module;

import com.melnotia.emagic.init.JPushInitializer;
import com.melnotia.emagic.init.UmengInitializer;
import com.melnotia.library.init.Initializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides {@link Initializer}.
 */
public final class StorageModule_ProvideStorageFactory implements Factory {
    private final StorageModule module;
    /**
     * Source of the first argument to provideStorage; fileStoreProvider supplies the second.
     */
    private final Provider<JPushInitializer> settingsStoreProvider;
    private final Provider<UmengInitializer> fileStoreProvider;

    public StorageModule_ProvideStorageFactory(StorageModule module,
                                               Provider<JPushInitializer> settingsStoreProvider,
                                               Provider<UmengInitializer> fileStoreProvider) {
        this.module = module;
        this.settingsStoreProvider = settingsStoreProvider;
        this.fileStoreProvider = fileStoreProvider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public Initializer provideInstance() {
        return proxyProvideStorage(module, this.settingsStoreProvider, this.fileStoreProvider);
    }

    public static Initializer proxyProvideStorage(StorageModule module,
                                             Provider<JPushInitializer> settingsStoreProvider,
                                             Provider<UmengInitializer> fileStoreProvider) {
        // Left-to-right argument evaluation asks the JPushInitializer provider first. If either
        // provider throws, no CompositeInitializer is built.
        return provideStorage(module, settingsStoreProvider.get(), fileStoreProvider.get());
    }

    public static StorageModule_ProvideStorageFactory create(StorageModule module,
                                                             Provider<JPushInitializer> settingsStoreProvider,
                                                             Provider<UmengInitializer> fileStoreProvider) {
        return new StorageModule_ProvideStorageFactory(module, settingsStoreProvider, fileStoreProvider);
    }

    /**
     * Can be called directly when both parts are already in hand, bypassing the providers.
     */
    public static Initializer provideStorage(StorageModule module,
                                        JPushInitializer settingsStore,
                                        UmengInitializer fileStore) {
        // A null result from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideStorage(settingsStore, fileStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
