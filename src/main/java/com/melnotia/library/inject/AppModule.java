package com.melnotia.library.inject;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the application and its context.
 */
@Module
public class AppModule {
    private final Application application;

    /**
     * Constructor for this application module.
     *
     * @param application The application context.
     */
    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @ContextQualifier
    @Singleton
    Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }
}
