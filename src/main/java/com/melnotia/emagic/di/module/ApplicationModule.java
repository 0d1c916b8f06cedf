/*
 * Exposes the application itself as the qualified Context, as one shared instance for the
 * component's lifetime.
 */
package com.melnotia.emagic.di.module;

import android.content.Context;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.library.inject.ContextQualifier;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    @ContextQualifier
    @Provides
    @Singleton
    Context provideContext(EmagicApplication app) {
        return app;
    }
}
