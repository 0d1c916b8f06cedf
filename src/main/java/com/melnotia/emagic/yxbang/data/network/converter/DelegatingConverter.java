package com.melnotia.emagic.yxbang.data.network.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class DelegatingConverter implements Converter {
    private final Converter delegate;

    private DelegatingConverter(Converter delegate) {
        this.delegate = delegate;
    }

    static Converter wrap(Converter delegate) {
        return new DelegatingConverter(delegate);
    }

    @Override
    public Object convert(Object o) throws IOException {
        return this.delegate.convert((ResponseBody) o);
    }
}
