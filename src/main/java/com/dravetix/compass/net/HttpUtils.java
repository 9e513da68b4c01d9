package com.dravetix.compass.net;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Services whose methods run the request at once on the calling thread and return the parsed
 * body, for code that already runs on a network thread. Same address, client and interceptor as
 * RetrofitUtils.
 */
public class HttpUtils {

    /**
     * Shares RetrofitUtils' client, so CommonInterceptor adds its headers here too.
     */
    private static final Retrofit retrofit = new Retrofit.Builder()
            .client(RetrofitUtils.httpClient)
            .baseUrl(RetrofitUtils.retrofit.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(new BodyCallAdapterFactory())
            .build();

    public static <T> T getService(Class<T> clz) {
        return retrofit.create(clz);
    }

    /**
     * Executes the call and returns its body; a transport failure or an HTTP error status throws.
     */
    private static class BodyCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null leaves Call-typed methods to Retrofit's default adapter.
            if (getRawType(returnType) == Call.class) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    // The declared return type is parsed straight into the result, e.g.
                    // DataResponse<OrderVO>.
                    return returnType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    try {
                        // This blocks. On Android's main thread, network work throws
                        // NetworkOnMainThreadException.
                        Response<Object> response = call.execute();
                        // Only a non-2xx status throws; a 2xx body can still be null.
                        if (!response.isSuccessful()) {
                            throw new IllegalStateException("HTTP " + response.code());
                        }
                        return response.body();
                    } catch (IOException e) {
                        // Wrapped because adapt cannot throw checked exceptions.
                        throw new UncheckedIOException(e);
                    }
                }
            };
        }
    }
}
