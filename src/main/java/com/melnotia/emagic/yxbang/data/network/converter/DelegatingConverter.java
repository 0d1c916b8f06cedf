/*
 * Adapts a Retrofit converter that parses a response body into HttpResult so that its result goes
 * through HttpResultConverterFactory.unwrap, where the envelope flag fixed by wrap decides whether
 * callers get the whole HttpResult or only its data.
 */
package com.melnotia.emagic.yxbang.data.network.converter;

import com.melnotia.emagic.yxbang.data.network.HttpResult;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class DelegatingConverter implements Converter {
    private final Converter delegate;
    private final boolean envelope;

    private DelegatingConverter(Converter delegate, boolean envelope) {
        this.delegate = delegate;
        this.envelope = envelope;
    }

    static Converter wrap(Converter delegate, boolean envelope) {
        return new DelegatingConverter(delegate, envelope);
    }

    @Override
    public Object convert(Object o) throws IOException {
        return HttpResultConverterFactory.unwrap((HttpResult) this.delegate.convert((ResponseBody) o), envelope);
    }
}
