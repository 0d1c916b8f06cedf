/*
 * Supplies one shared OkHttpClient per component to objects that ask Dagger for one.
 */
package com.melnotia.emagic.di.module;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

@Module
public final class OkHttpModule {

    /**
     * A call stuck connecting, reading or writing beyond that limit ends with an IOException.
     */
    @Provides
    @Singleton
    public OkHttpClient provideClient() {
        // three 30-second timeouts on the builder
        return new OkHttpClient.Builder()
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
    }

}
