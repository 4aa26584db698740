package com.alibaba.security.cloud.build;

import android.content.Context;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.webview.IWVWebView;

/**
 * A WindVane JS-bridge call. context is the page's context, set before execute runs; execute
 * answers through the callback and returns true once it has taken the call.
 */
public abstract class JsApiPlugin {
    public Context context;

    public abstract boolean execute(String params, IWVWebView webView, WVCallBackContext callback);
}
