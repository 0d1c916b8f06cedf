/*
 * Wires the data path. An OkHttpClient feeds RemoteDataSource, RemoteDataStore wraps that source,
 * and DataRepository wraps the store and is exposed as ApiService. ActivityNavigator and
 * OssService are likewise provided as Singleton bindings built from plain constructors.
 */
package com.melnotia.emagic.di.module;

import android.content.Context;

import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.api.DataRepository;
import com.melnotia.emagic.yxbang.data.repository.RemoteDataSource;
import com.melnotia.emagic.yxbang.data.repository.RemoteDataStore;
import com.melnotia.emagic.yxbang.navigation.ActivityNavigator;
import com.melnotia.library.inject.ContextQualifier;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

@Module
public class AppModule {

    /**
     * Callers ask for ApiService, not DataRepository. The RemoteDataStore is created inline, so it
     * has no binding of its own and is not shared with anything else.
     */
    @Provides
    @Singleton
    ApiService provideDataRepository(@ContextQualifier Context context,
                                           RemoteDataSource remoteDataSource) {
        return new DataRepository(context, new RemoteDataStore(context, remoteDataSource));
    }

    @Provides
    @Singleton
    ActivityNavigator provideAppConfig() {
        return new ActivityNavigator();
    }

    @Provides
    @Singleton
    RemoteDataSource provideRemoteApi(@ContextQualifier Context context, OkHttpClient okHttpClient) {
        return new RemoteDataSource(context, okHttpClient);
    }


    @Provides
    @Singleton
    OssService provideOssClient(@ContextQualifier Context context) {
        return new OssService(context);
    }
}
