/*
 * Bridge handler named liveness that starts a face liveness check from a web page and reports the
 * result through the WindVane callback. execute parses the JSON params into LivenessParams, stores
 * the verify token in SdkConfig, then starts a LivenessTask whose audit callback maps the result
 * to an errorCode response. It returns true on every path, so the call counts as handled even when
 * it reports an error.
 */
package com.alibaba.security.cloud.build;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.webview.IWVWebView;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.security.realidentity.ALRealIdentityResult;

import org.json.JSONObject;

@JsApi(name = "liveness")
public class LivenessApi extends JsApiPlugin {

    static {
        LivenessApi.class.getSimpleName();
    }

    @Override
    public boolean execute(final String params, final IWVWebView webView,
                           final WVCallBackContext callback) {
        String logMessage = "[LivenessApi] input params: " + params;
        // Null or empty params are rejected with INPUT_PARAM_ERROR before any parsing.
        if (TextUtils.isEmpty(params)) {
            WVResult wvResult = new WVResult();
            wvResult.addData("errorMsg", "INPUT_PARAM_ERROR");
            callback.error(wvResult);
            return true;
        }
        LivenessParams livenessParams = TextUtils.isEmpty(params)
                ? null :
                JSON.parseObject(params, LivenessParams.class);
        // Parsing can still give null for some non-empty input, which gets the same error.
        if (livenessParams == null) {
            WVResult wvResult = new WVResult();
            wvResult.addData("errorMsg", "INPUT_PARAM_ERROR");
            callback.error(wvResult);
            return true;
        }

        // 对状态数据进行设置
        SdkConfig.verifyToken = livenessParams.getVerifyToken();

        // 开始内部人脸算法
        LivenessTask task = new LivenessTask(context, true,
                new com.alibaba.security.realidentity.ALRealIdentityCallback() {

                    /**
                     * 人脸活体法检测完成后回调
                     *
                     * @param result       人脸活体检测结果
                     * @param errorMessage 错误码
                     */
                    @Override
                    public void onAuditResult(ALRealIdentityResult result, String errorMessage) {
                        JSONObject responseData = new JSONObject();

                        try {
                            if (result == ALRealIdentityResult.AUDIT_PASS) {
                                WVResult wvResult = new WVResult();
                                responseData.put("errorCode", 0);
                                wvResult.setData(responseData);
                                callback.success(wvResult);
                            } else {
                                // An error message of "4" goes out on the success channel, unlike
                                // other failures: a non-passing result with "4" sends
                                // {errorCode:"4"} through success.
                                if (TextUtils.equals(errorMessage, String.valueOf(4))) {
                                    WVResult wvResult = new WVResult();
                                    responseData.put("errorCode", errorMessage);
                                    wvResult.setData(responseData);
                                    callback.success(wvResult);
                                } else {
                                    WVResult wvResult = new WVResult();
                                    // A null or empty message becomes -1, so such a failure sends
                                    // {errorCode:-1} through error.
                                    responseData.put("errorCode", TextUtils.isEmpty(errorMessage) ?
                                            -1 : errorMessage);
                                    wvResult.setData(responseData);
                                    callback.error(wvResult);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            WVResult wvResult = new WVResult();
                            wvResult.setData(responseData);
                            callback.error(wvResult);
                        }
                    }
                });
        task.start(livenessParams);

        return true;
    }
}
