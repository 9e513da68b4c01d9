package com.dravetix.compass.net;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds to each request what the backend needs: the app's package and, once logged in, the token.
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("application", new BaseDto().application.packageName);
        // Read on every request, so a login or logout takes effect without rebuilding the client.
        String token = CacheUtils.getLoginData().getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        return chain.proceed(builder.build());
    }
}
