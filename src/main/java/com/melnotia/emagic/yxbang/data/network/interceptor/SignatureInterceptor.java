/*
 * Signs outgoing requests by attaching the headers built by RequestHeaderSigner. GET requests are
 * signed over their URL query string and POST requests over their body; any other method is
 * forwarded with its headers untouched.
 */
package com.melnotia.emagic.yxbang.data.network.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SignatureInterceptor implements Interceptor {

    private Context context;

    public SignatureInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 判断请求类型，添加自定义请求头
        // 获取请求的Request
        Request mRequest = chain.request();

        Request.Builder mBuilder = mRequest.newBuilder();

        String method = mRequest.method();

        // The method name is compared case-insensitively.
        if (method.equalsIgnoreCase("get")) {

            // Only the query string is signed, not the path, and it is null when the URL has no
            // query.
            String apipath = mRequest.url().query();

            RequestHeaderSigner headerSigner = new RequestHeaderSigner(context, apipath);
            Headers header = headerSigner.addHeaders(mRequest.headers());
            mRequest = mBuilder.headers(header).build();
        } else if (method.equalsIgnoreCase("post")) {
            RequestBody body = mRequest.body();

            RequestHeaderSigner headerSigner = new RequestHeaderSigner(context, body);
            Headers headers = headerSigner.addHeaders(mRequest.headers());
            mRequest = mBuilder.headers(headers).build();
        }

        // For a method other than GET or POST, mRequest is still the original request.
        return chain.proceed(mRequest);

    }
}
