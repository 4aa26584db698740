/*
 * Unwraps a BaseResponse: a non-success code fails with the server's code and message, a null
 * payload fails as EMPTY, and only a present payload reaches onSafeSuccess.
 */
package com.melraren.socialinteraction.network.response;

import android.text.TextUtils;

public class DisposableCallBack<T> extends AbstractDisposableCallBack<BaseResponse<T>> {

    @Override
    public void onSuccess(BaseResponse<T> response) {
        if (!TextUtils.equals(response.code, HttpErrorCode.SUCCESS)) {
            onFailed(response.code, response.message);
        } else if (response.data == null) {
            onFailed(HttpErrorCode.EMPTY, "");
        } else {
            onSafeSuccess(response.data);
        }

    }

    @Override
    protected void onSafeFailed(String code, String msg) {

    }

    protected void onSafeSuccess(T model) {

    }

}
