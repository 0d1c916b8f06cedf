package com.melnotia.emagic.yxbang.data.repository;

import android.content.Context;

/**
 * Holds the remote data source that DataRepository sends every request through.
 */
public class RemoteDataStore {

    private final Context context;
    private final RemoteDataSource remoteDataSource;

    public RemoteDataStore(Context context, RemoteDataSource remoteDataSource) {
        this.context = context;
        this.remoteDataSource = remoteDataSource;
    }

    public RemoteDataSource getApi() {
        return remoteDataSource;
    }
}
