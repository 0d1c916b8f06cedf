/*
 * Contract for a string-keyed entity cache whose reads are delivered as an Observable of the
 * entity.
 */
package com.melnotia.emagic.yxbang.data.cache;

import java.io.File;

import rx.Observable;

/**
 * Entity cache addressed by string keys.
 */
public interface Cache<T> {

    File getCacheDir();

    void put(String key, T entity);

    Observable<T> get(String key);

    boolean exists(String key);

    boolean isExpired(String key);
}
