/*
 * Wires AppModule into AppComponent: the Builder requires a module, and initialize wraps the
 * context and application factories in DoubleCheck, so each value is fetched from the module once
 * and reused on every getter call.
 */
package com.melnotia.library.inject;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> contextProvider;
    private Provider<Application> applicationProvider;

    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck caches the first result, matching the @Singleton scope on both provider
        // methods.
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));

        this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(builder.appModule));
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public Application getApplication() {
        return applicationProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            // build fails fast when appModule was never set, since both factories read it.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // A null module is rejected when set, not at build.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

    }
}
