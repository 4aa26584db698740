/*
 * Re-sends a request that carries a positive "retry_max_num" header for as long as the response is
 * not successful, up to a fixed cap; requests without the header go through once.
 */
package com.melraren.socialinteraction.network.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 重试拦截器
 */
public class RetryInterceptor implements Interceptor {

    public static final int MAX_RETRY_NUM = 5;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String maxNumStr = request.header("retry_max_num");
        if (TextUtils.isEmpty(maxNumStr)) {
            return chain.proceed(request);
        }
        int maxNum = 0;
        try {
            // An unparsable value such as "abc" leaves maxNum at 0, so the request is sent only
            // once.
            maxNum = Integer.parseInt(maxNumStr);
        } catch (Exception ignored) {
        }
        // Because of the cap, a header of "8" allows at most 5 retries, which is 6 calls in total.
        maxNum = Math.min(maxNum, MAX_RETRY_NUM);
        if (maxNum <= 0) {
            return chain.proceed(request);
        }
        int retryNum = 0;
        Response response = chain.proceed(request);
        while (!response.isSuccessful() && retryNum < maxNum) {
            retryNum++;
            // Each unsuccessful response is closed before the next call so that its connection is
            // released.
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
