/*
 * Builds the Initializer binding. JPushInitializer and UmengInitializer are created from the
 * qualified Context, and provideStorage combines both into one CompositeInitializer exposed as
 * Initializer.
 */
package com.melnotia.emagic.di.module;

import android.content.Context;

import com.melnotia.emagic.init.CompositeInitializer;
import com.melnotia.emagic.init.JPushInitializer;
import com.melnotia.emagic.init.UmengInitializer;
import com.melnotia.library.init.Initializer;
import com.melnotia.library.inject.ContextQualifier;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class StorageModule {

    @Provides
    @Singleton
    public Initializer provideStorage(JPushInitializer settingsStore, UmengInitializer fileStore) {
        return new CompositeInitializer(settingsStore, fileStore);
    }

    @Provides
    @Singleton
    public JPushInitializer provideSettingsStore(@ContextQualifier Context context) {
        return new JPushInitializer(context);
    }

    @Provides
    @Singleton
    public UmengInitializer provideFileStore(@ContextQualifier Context context) {
        return new UmengInitializer(context);
    }

}
