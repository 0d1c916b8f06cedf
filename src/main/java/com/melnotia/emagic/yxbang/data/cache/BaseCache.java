/*
 * Stores entities of one configured Type as JSON strings in a disk cache from DiskCacheFactory,
 * rooted at diskDir when given and otherwise at cacheDir. put serialises an entity only when the
 * key has no stored file yet, and uses cacheTime as the lifetime. get returns a lazy Observable
 * that reads and deserialises on subscription. exists checks only that the key's file is present,
 * while isExpired treats an empty or missing stored string as expired.
 */
package com.melnotia.emagic.yxbang.data.cache;

import android.text.TextUtils;

import com.melnotia.emagic.yxbang.data.cache.serializer.JsonConverter;
import com.melnotia.emagic.yxbang.data.exception.DeserializeException;
import com.melnotia.library.util.Preconditions;

import java.io.File;
import java.lang.reflect.Type;

import timber.log.Timber;
import rx.Observable;
import rx.Subscriber;

/**
 * Base {@link Cache} that stores entities as JSON in a disk cache.
 */
public abstract class BaseCache<T> implements Cache<T> {
  /**
   * 20 * 60 = 1200, passed as the lifetime argument of diskCache.put.
   */
  public static final int DEFAULT_CACHE_TIME = 20 * 60;
  protected int cacheTime = DEFAULT_CACHE_TIME;

  private Type type;
  protected File cacheDir;
  protected File diskDir;

  private DiskCacheFactory diskCache;
  private JsonConverter converter;

  /**
   * cacheDir and type are required; a null diskDir roots the disk cache at cacheDir, and
   * getCacheDir returns cacheDir either way.
   */
  protected BaseCache(File cacheDir, File diskDir, Type type) {
    Preconditions.checkArgument(cacheDir != null, "cacheDir argument must be not null");
    Preconditions.checkArgument(type != null, "type argument must be not null");
    this.cacheDir = cacheDir;
    this.diskDir = diskDir;
    this.type = type;
    this.converter = new JsonConverter();
    if (diskDir != null) {
      diskCache = DiskCacheFactory.get(diskDir);
    } else {
      diskCache = DiskCacheFactory.get(cacheDir);
    }
  }

  public BaseCache(File cacheDir, Type t) {
    this(cacheDir, null, t);
  }

  @Override public File getCacheDir() {
    return cacheDir;
  }

  @Override public void put(String key, T entity) {
    Preconditions.checkArgument(!TextUtils.isEmpty(key), "key argument must be not null.");
    Preconditions.checkArgument(entity != null, "entity argument must be not null.");
    Timber.v("put cache by key:[%s]", key);
    // A put for a key whose file already exists does nothing, even with a different entity, and a
    // later setCacheTime affects only later puts.
    if (!exists(key)) {
      String json = converter.toJson(entity);
      Timber.v("serialize json:[%s]", json);
      diskCache.put(key, json, cacheTime);
      Timber.v("key:[%s] cached, cacheTime:[%d]", key, cacheTime);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public Observable<T> get(final String key) {
    Preconditions.checkArgument(!TextUtils.isEmpty(key), "key argument must be not null.");
    Timber.v("get cache from key:[%s]", key);

    // Nothing is read when get is called; the disk read and parse run on each subscription, and a
    // null result from fromJson becomes onError with DeserializeException instead of an empty
    // completion.
    return Observable.create(new Observable.OnSubscribe<T>() {
      @Override public void call(Subscriber<? super T> subscriber) {
        String rawJson = diskCache.getAsString(key);
        Timber.v("raw cache json:[%s]", rawJson);
        T entity = (T) converter.fromJson(rawJson, type);
        if (entity != null) {
          Timber.v("deserialized entity:[%s]", entity.toString());
          subscriber.onNext(entity);
          subscriber.onCompleted();
        } else {
          Timber.v("deserialize failed.");
          subscriber.onError(new DeserializeException());
        }
      }
    });
  }

  @Override public boolean exists(String key) {
    File file = diskCache.getFile(key);
    Timber.v("Cache file key [%s], reference exists [%b], file:[%s]", key,
        diskCache.exists(file), diskCache.exists(file) ? file.getAbsoluteFile() : "");
    return diskCache.exists(file);
  }

  @Override public boolean isExpired(String key) {
    // A key that was never stored also reads as empty, so it counts as expired too.
    String json = diskCache.getAsString(key);
    Timber.v("Cache file key [%s], isExpired:[%b]", key, TextUtils.isEmpty(json));
    return TextUtils.isEmpty(json);
  }

  public void setCacheTime(int cacheTime) {
    this.cacheTime = cacheTime;
  }
}
