/*
 * Supplies the qualified Context from an AppModule for DaggerAppComponent: get, provideContext and
 * provideInstance all reach provideContextChecked, which calls the module's provider method.
 */
package com.melnotia.library.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideInstance(module);
    }

    public Context provideContext() {
        return provideInstance(module);
    }

    public static Context provideInstance(AppModule instance) {
        return provideContextChecked(instance);
    }

    public static ContextFactory create(AppModule module) {
        return new ContextFactory(module);
    }

    /**
     * A null from AppModule.provideContext is rejected here with this message rather than
     * returned.
     */
    public static Context provideContextChecked(AppModule instance) {
        return Preconditions
                .checkNotNull(instance.provideContext(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
