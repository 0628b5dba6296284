package com.elvilix.library.retrofit;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads response bodies with fastjson into the full generic type of the call, so that
 * HttpResponse&lt;T&gt; gets its data as T (a String field takes any JSON value as its text).
 */
public final class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    private FastJsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        return new ResponseBodyConverter<>(type);
    }

    private static final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Type mType;

        ResponseBodyConverter(Type type) {
            mType = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                return JSON.parseObject(value.string(), mType);
            } finally {
                value.close();
            }
        }
    }
}
