/*
 * Sends asynchronous GET and form-encoded POST requests through one lazily created OkHttpClient
 * and delivers the results on the main thread. A caller subclasses Callback with a concrete type
 * argument, and its constructor records that type. execute reads the response body on OkHttp's
 * thread. It passes the body through unchanged when the type is String and parses it with Gson
 * otherwise. notifySuccess or notifyFailure then posts the outcome to a main-looper Handler.
 * Non-2xx statuses, network errors and parse errors all arrive through onError.
 */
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

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {
    private static HttpClient instance;

    private OkHttpClient client;
    private Gson gson;
    private Handler handler;

    private HttpClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .build();
        gson = new Gson();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Synchronized so that concurrent first calls build only one client, Gson and Handler.
     */
    private static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    private void enqueueGet(String url, Callback callback) {
        execute(callback, new Request.Builder()
                .url(url)
                .build());
    }

    private void enqueuePost(String url, Callback callback, List<Param> params) {
        execute(callback, buildPostRequest(url, params));
    }

    private void execute(final Callback callback, Request request) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                notifyFailure(callback, e);
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                try {
                    // The body is read before the status check, so an error response is consumed
                    // too. A 404, for example, becomes onError with an IOException reading "HTTP
                    // 404".
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        notifyFailure(callback, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // A null callback throws here. The catch sends that exception to
                    // notifyFailure, whose null check then drops it.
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

    private void notifyFailure(final Callback callback, final Exception exception) {
        // Posting to the main looper is what lets onSuccess and onError update views.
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

    private Request buildPostRequest(String url, List<Param> params) {
        FormBody.Builder builder = new FormBody.Builder();
        // Each Param becomes one form field, in list order, and repeated names are sent as
        // repeated fields.
        for (Param param : params) {
            builder.add(param.name, param.value);
        }
        FormBody formBody = builder.build();
        return new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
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


    public static abstract class Callback<T> {
        Type type;

        public Callback() {
            // The type comes from the concrete class's generic superclass. The callback must
            // therefore be a direct subclass with a type argument, such as new Callback<User>()
            // {}. A subclass of the raw Callback fails with "Missing type parameter".
            this.type = resolveType(getClass());
        }

        static Type resolveType(Class<?> thisClass) {
            Type superType = thisClass.getGenericSuperclass();
            if (superType instanceof Class<?>) {
                throw new RuntimeException("Missing type parameter.");
            }
            ParameterizedType parameterizedType = (ParameterizedType) superType;
            // Canonicalizing gives Gson a type it can use for nested generics such as List<User>.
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
