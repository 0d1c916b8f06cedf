/*
 * Supplies the Context binding by taking the application from a Provider and passing it to
 * module.provideContext, and throws if the result is null. get() delegates to the static
 * provideInstance, which calls the Provider again on every call and hands the result to
 * proxyProvideContext. Nothing is cached here, so each get() calls provideContext anew. create is
 * a static alternative to the constructor.
 */
package com.melnotia.emagic.di.module;

import android.content.Context;

import com.melnotia.emagic.EmagicApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the {@code @ContextQualifier} {@link Context}: the application itself.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
    /**
     * Must be non-null; every get() calls a method on it.
     */
    private final ApplicationModule module;
    /**
     * Queried on every get(), so the application is looked up each time rather than held by the
     * factory.
     */
    private final Provider<EmagicApplication> appProvider;

    public ApplicationModule_ProvideContextFactory(ApplicationModule module,
                                                   Provider<EmagicApplication> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Context get() {
        return provideInstance(module, appProvider);
    }

    public static Context provideInstance(ApplicationModule module,
                                          Provider<EmagicApplication> appProvider) {
        return proxyProvideContext(module, appProvider.get());
    }

    public static ApplicationModule_ProvideContextFactory create(ApplicationModule module,
                                                                 Provider<EmagicApplication> appProvider) {
        return new ApplicationModule_ProvideContextFactory(module, appProvider);
    }

    /**
     * Static, so a caller that already holds the application can use it without a Provider.
     */
    public static Context proxyProvideContext(ApplicationModule module, EmagicApplication app) {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideContext(app),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
