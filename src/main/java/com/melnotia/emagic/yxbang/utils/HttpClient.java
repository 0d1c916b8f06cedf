package com.melnotia.emagic.yxbang.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ac;
import okhttp3.ae;
import okhttp3.f;
import okhttp3.s;
import okhttp3.z;

/**
 * Singleton wrapper whose callbacks are always posted to the main thread.
 */
public class HttpClient {
    private static HttpClient instance;

    private z client;
    private Gson gson;
    private Handler handler;

    private HttpClient() {
        client = new z.a_2()
                .a(10L, TimeUnit.SECONDS)
                .c(10L, TimeUnit.SECONDS)
                .b(30L, TimeUnit.SECONDS)
                .c();
        gson = new Gson();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Created lazily and synchronized, so concurrent first calls share one instance.
     */
    private static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    private void enqueueGet(String url, Callback callback) {
        execute(callback, new ac.a_2()
                .a(url)
                .d());
    }

    private void enqueuePost(String url, Callback callback, List<Param> params) {
        execute(callback, buildPostRequest(url, params));
    }

    private void execute(final Callback callback, ac request) {
        client.a(request).a(new f() {
            @Override
            public void onFailure(okhttp3.e call, IOException e) {
                notifyFailure(callback, e);
            }

            @Override
            public void onResponse(okhttp3.e call, ae response) throws IOException {
                try {
                    String body = response.h().string();
                    // A Callback<String> receives the raw body. Any other type is parsed by Gson,
                    // and a parse error is reported through onError.
                    if (callback.type == String.class) {
                        notifySuccess(callback, body);
                    } else {
                        Object result = gson.fromJson(body, callback.type);
                        notifySuccess(callback, result);
                    }
                } catch (Exception e) {
                    notifyFailure(callback, e);
                }
            }
        });
    }

    /**
     * A null callback is dropped silently. In onResponse its null type throws, is caught and ends
     * up here.
     */
    private void notifyFailure(final Callback callback, final Exception exception) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(exception);
                }
            }
        });
    }

    private void notifySuccess(final Callback callback, final Object result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }

    private ac buildPostRequest(String url, List<Param> params) {
        s.a_2 builder = new s.a_2();
        for (Param param : params) {
            builder.a(param.name, param.value);
        }
        s formBody = builder.a();
        return new ac.a_2()
                .a(url)
                .a(formBody)
                .d();
    }

    public static void get(String url, Callback callback) {
        getInstance().enqueueGet(url, callback);
    }

    public static void post(String url, Callback callback, List<Param> params) {
        getInstance().enqueuePost(url, callback, params);
    }

    public static class Param {
        String name;
        String value;

        public Param() {
        }

        public Param(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }


    /**
     * Must be subclassed with a concrete type argument, e.g. new Callback<User>() {}, so the type
     * survives erasure. A raw subclass throws "Missing type parameter." at construction.
     */
    public static abstract class Callback<T> {
        Type type;

        public Callback() {
            this.type = resolveType(getClass());
        }

        static Type resolveType(Class<?> thisClass) {
            Type superType = thisClass.getGenericSuperclass();
            if (superType instanceof Class<?>) {
                throw new RuntimeException("Missing type parameter.");
            }
            ParameterizedType parameterizedType = (ParameterizedType) superType;
            // Only the first type argument of the direct superclass is used, so it must be
            // declared there.
            return $Gson$Types.canonicalize(parameterizedType.getActualTypeArguments()[0]);
        }

        /**
         * 在主线程被调用
         */
        public abstract void onSuccess(T model);

        /**
         * 在主线程被调用
         */
        public abstract void onError(Exception exception);
    }
}
