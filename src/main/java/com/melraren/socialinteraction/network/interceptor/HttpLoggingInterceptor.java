/*
 * Reads each response body in full, logs the raw text when the parsed BaseModel reports failure,
 * and then returns the response with a rebuilt body so later readers see the same content.
 */
package com.melraren.socialinteraction.network.interceptor;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.melraren.socialinteraction.basedata.BaseModel;
import com.melraren.socialinteraction.util.JsonUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 打印拦截器
 */
public final class HttpLoggingInterceptor implements Interceptor {
    private static final String TAG = "StarNetwork";

    @Override
    @NonNull
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody responseBody = response.body();

        // string() reads the one-shot body to the end, so the original body cannot be passed on
        // after this; an absent body is treated as the empty string.
        String bodyString = responseBody != null ? responseBody.string() : "";

        try {
            // Any exception thrown while parsing or checking the model is caught and logged at
            // debug level, so logging never fails the call itself.
            BaseModel baseModel = JsonUtil.jsonToObj(bodyString, BaseModel.class);
            if (!baseModel.isSuccess() && !TextUtils.isEmpty(bodyString)) {
                Log.w(TAG, bodyString);
            }
        } catch (Exception e) {
            Log.d(TAG, "<<<<<<<<<<<<<<<<  HTTP FAILED  <<<<<<<<<<<<<<<<\n" + e + "\n\n\n ");
            e.printStackTrace();
        }

        // The body was consumed above, so hand a fresh copy downstream
        MediaType mediaType = responseBody != null ? responseBody.contentType() : null;
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, (bodyString == null) ? "" : bodyString))
                .build();
    }
}
