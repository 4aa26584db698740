/*
 * Adds two headers to every outgoing request, naming the Android platform and the current app
 * version name, before passing the request on down the chain.
 */
package com.melraren.socialinteraction.network.interceptor;

import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.TipHelperUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 公共参数拦截器: every request tells the server the client platform and the app version.
 */
public class HttpNetParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value already set under the same name, so each request carries one
        // copy of each header.
        return chain.proceed(chain.request().newBuilder()
                .header("deviceType", "ANDROID")
                .header("version", TipHelperUtil.getVersionName(GlobalContext.getAppContext()))
                .build());
    }
}
