package com.melnotia.emagic.yxbang.data.network.converter;

import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.network.HttpResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class HttpResultConverterFactory extends Converter.Factory {

    public static final HttpResultConverterFactory create() {
        return new HttpResultConverterFactory();
    }

    private HttpResultConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter converter = retrofit.nextResponseBodyConverter(this, type, annotations);
        Type upperType = getParameterUpperBound(0, (ParameterizedType) type);
        if (null != upperType && Empty.class.equals(upperType)) {
            // 响应体为空时直接返回空的 HttpResult
            return (Converter<ResponseBody, Object>) response -> {
                if (response.source().b().a() == 0) {
                    return new HttpResult();
                }
                if (response.contentLength() != -1 && response.contentLength() == 0) {
                    return new HttpResult();
                }
                return converter.convert(response);
            };
        } else {
            return DelegatingConverter.wrap(converter);
        }
    }
}
