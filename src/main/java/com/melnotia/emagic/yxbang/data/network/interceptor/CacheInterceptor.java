/*
 * Rewrites cache directives around each network call depending on connectivity: offline requests
 * are forced to the cache, and responses are stamped with a Cache-Control header that okhttp's
 * cache reads on later lookups.
 */
package com.melnotia.emagic.yxbang.data.network.interceptor;

import android.content.Context;

import java.io.IOException;

import com.melnotia.emagic.yxbang.data.util.NetworkUtil;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    private Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request =chain.request();

        // FORCE_CACHE means okhttp answers from its cache without touching the network.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }

        Response response = chain.proceed(request);

        // Connectivity is checked again after proceed, so the branch follows the state at that
        // moment, not the one seen before the call.
        if (NetworkUtil.isNetworkAvailable(context)) {
            // The request's own directives are copied onto the response, so per-request cache
            // settings decide how long the stored response stays valid.
            String cacheControl = request.cacheControl().toString();
            return response.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // 无网络时允许使用最多四周前的缓存
            return response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + 4 * 604800)
                    .removeHeader("Pragma")
                    .build();
        }


    }
}
