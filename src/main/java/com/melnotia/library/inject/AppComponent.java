package com.melnotia.library.inject;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Exposes the application and its context.
 */
@Component(modules = {AppModule.class})
@Singleton
public interface AppComponent {
    /**
     * An instance of {@link Application}
     */
    Application getApplication();

    /**
     * An instance of {@link Context}
     */
    @ContextQualifier
    Context getContext();
}
