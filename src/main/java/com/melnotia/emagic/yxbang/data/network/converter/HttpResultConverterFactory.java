package com.melnotia.emagic.yxbang.data.network.converter;

import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.melnotia.emagic.yxbang.data.broadcast.BroadcastActions;
import com.melnotia.emagic.yxbang.data.broadcast.ContextHolder;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.exception.DataException;
import com.melnotia.emagic.yxbang.data.network.HttpResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import okio.BufferedSource;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Every response body is an HttpResult envelope. A method declaring HttpResult&lt;T&gt; gets the
 * envelope, any other declared type gets the envelope's data. A non-success code is thrown as
 * DataException carrying the server's msg.
 */
public class HttpResultConverterFactory extends Converter.Factory {

    public static final HttpResultConverterFactory create() {
        return new HttpResultConverterFactory();
    }

    private HttpResultConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        boolean envelope = type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == HttpResult.class;
        Type resultType = envelope ? type : TypeToken.getParameterized(HttpResult.class, type).getType();
        Converter converter = retrofit.nextResponseBodyConverter(this, resultType, annotations);
        Type upperType = getParameterUpperBound(0, (ParameterizedType) resultType);
        if (null != upperType && Empty.class.equals(upperType)) {
            // 响应体为空时直接返回空的 HttpResult
            return (Converter<ResponseBody, Object>) response -> {
                // Each source() call may wrap the body in a new buffer, so the one read here is
                // also the one handed to the delegate converter.
                BufferedSource source = response.source();
                if (source.exhausted()) {
                    return unwrap(new HttpResult(), envelope);
                }
                if (response.contentLength() != -1 && response.contentLength() == 0) {
                    return unwrap(new HttpResult(), envelope);
                }
                return unwrap((HttpResult) converter.convert(ResponseBody.create(response.contentType(), response.contentLength(), source)), envelope);
            };
        } else {
            return DelegatingConverter.wrap(converter, envelope);
        }
    }

    static Object unwrap(HttpResult result, boolean envelope) {
        if (!result.isSuccess()) {
            if (result.getCode() == HttpResult.TOKEN_FAILURE_CODE) {
                Context context = ContextHolder.getContext();
                if (context != null) {
                    context.sendBroadcast(new Intent(BroadcastActions.TOKEN_FAILURE_ACTION).setPackage(context.getPackageName()));
                }
            }
            throw new DataException(result.getMsg());
        }
        return envelope ? result : result.getData();
    }
}
