/*
 * Supplies ActivityNavigator by calling AppModule.provideAppConfig. A call to get() goes through
 * provideInstance and proxyProvideAppConfig to the static provideAppConfig, which rejects a null
 * result.
 */
package com.melnotia.emagic.di.module;

import com.melnotia.emagic.yxbang.navigation.ActivityNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides {@link ActivityNavigator}.
 */
public final class AppModule_ProvideAppConfigFactory implements Factory {
    /**
     * Holds the module instance whose method is called; create and the constructor only store it.
     */
    private final AppModule module;

    public AppModule_ProvideAppConfigFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public ActivityNavigator provideInstance() {
        return proxyProvideAppConfig(module);
    }

    public static ActivityNavigator proxyProvideAppConfig(AppModule module) {
        return provideAppConfig(module);
    }

    public static AppModule_ProvideAppConfigFactory create(AppModule module) {
        return new AppModule_ProvideAppConfigFactory(module);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
     * returns null. Nothing is cached, so each call builds another navigator.
     */
    public static ActivityNavigator provideAppConfig(AppModule module) {
        return Preconditions.checkNotNull(
                module.provideAppConfig(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
