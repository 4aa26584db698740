/*
 * Unwraps a BaseListResponse: a non-success code or a null list goes to onFailed, while an empty
 * list is still passed to onSafeSuccess, unlike in DisposableDataCallBack.
 */
package com.melraren.socialinteraction.network.response;

import android.text.TextUtils;

import java.util.List;

public class DisposableListCallBack<T> extends AbstractDisposableCallBack<BaseListResponse<T>> {

    @Override
    public void onSuccess(BaseListResponse<T> response) {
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

    protected void onSafeSuccess(List<T> model) {

    }
}
