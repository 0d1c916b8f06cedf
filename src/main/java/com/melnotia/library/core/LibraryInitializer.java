package com.melnotia.library.core;

import com.melnotia.library.init.Initializer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs the app's initializer (the SDKs bound in StorageModule) when the application calls init().
 */
@Singleton
public class LibraryInitializer {
    private final Initializer initializer;

    @Inject
    public LibraryInitializer(Initializer initializer) {
        this.initializer = initializer;
    }

    public void init() {
        initializer.init();
    }
}
