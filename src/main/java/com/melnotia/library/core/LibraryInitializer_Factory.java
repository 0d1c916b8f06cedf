/*
 * A factory for LibraryInitializer: get() asks the Initializer provider each time and wraps the
 * answer in a new LibraryInitializer. create builds the factory, and newLibraryInitializer builds
 * an instance from a given Initializer.
 */
package com.melnotia.library.core;

import com.melnotia.library.init.Initializer;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() builds a new LibraryInitializer from the provider's current Initializer.
 */
public final class LibraryInitializer_Factory implements Factory<LibraryInitializer> {
    private final Provider<Initializer> initializerProvider;

    public LibraryInitializer_Factory(Provider<Initializer> initializerProvider) {
        this.initializerProvider = initializerProvider;
    }

    @Override
    public LibraryInitializer get() {
        // Nothing is cached here, so two get() calls return two different LibraryInitializer
        // objects.
        return new LibraryInitializer(initializerProvider.get());
    }

    public static LibraryInitializer_Factory create(Provider<Initializer> initializerProvider) {
        return new LibraryInitializer_Factory(initializerProvider);
    }

    public static LibraryInitializer newLibraryInitializer(Initializer initializer) {
        return new LibraryInitializer(initializer);
    }
}
