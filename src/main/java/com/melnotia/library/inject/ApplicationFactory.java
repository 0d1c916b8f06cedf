/*
 * Supplies the Application from an AppModule for DaggerAppComponent: get, provideApplication and
 * provideInstance all reach provideApplicationChecked, which calls the module's provider method.
 */
package com.melnotia.library.inject;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
    private final AppModule module;

    public ApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return provideInstance(module);
    }

    public Application provideApplication() {
        return provideInstance(module);
    }

    public static Application provideInstance(AppModule instance) {
        return provideApplicationChecked(instance);
    }

    public static ApplicationFactory create(AppModule module) {
        return new ApplicationFactory(module);
    }

    /**
     * A null from AppModule.provideApplication is rejected here with this message rather than
     * returned.
     */
    public static Application provideApplicationChecked(AppModule instance) {
        return Preconditions
                .checkNotNull(instance.provideApplication(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
