/*
 * Retrofit call adapter factory that passes each call to RxJava's factory. When the adapted result
 * is an Observable, it remaps errors: status 500 or above becomes ServerException, any other
 * HttpException becomes NetworkException, and any other error passes unchanged. Types the delegate
 * refuses yield null, so Retrofit tries the next factory.
 */
package com.melnotia.emagic.yxbang.data.network.adapter;

import com.melnotia.emagic.yxbang.data.exception.ServerException;
import com.melnotia.emagic.yxbang.data.network.exception.NetworkException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * RxJavaCallAdapterFactory 的包装：HTTP 错误码转换为 ServerException（5xx）或 NetworkException（其他）
 */
public final class RxCallAdapters extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory delegate;

    private RxCallAdapters(RxJavaCallAdapterFactory delegate) {
        this.delegate = delegate;
    }

    public static RxCallAdapters create() {
        return new RxCallAdapters(RxJavaCallAdapterFactory.create());
    }

    @Override
    @SuppressWarnings("unchecked")
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final CallAdapter<Object, ?> adapter = (CallAdapter<Object, ?>) delegate.get(returnType, annotations, retrofit);
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                Object adapted = adapter.adapt(call);
                // Other types the delegate supports, such as Single or Completable, are returned
                // untouched, so their HTTP errors are not converted.
                if (!(adapted instanceof Observable)) {
                    return adapted;
                }
                // onErrorResumeNext replaces only the terminal error, so values emitted before it
                // still reach the subscriber.
                return ((Observable<?>) adapted).onErrorResumeNext(throwable -> Observable.error(convert(throwable)));
            }
        };
    }

    private static Throwable convert(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // For example, a 503 becomes ServerException and a 404 becomes NetworkException. The
            // message is kept, but the HttpException and its response are not carried over.
            if (httpException.code() >= 500) {
                return new ServerException(httpException.getMessage());
            }
            return new NetworkException(httpException.getMessage());
        }
        return throwable;
    }
}
