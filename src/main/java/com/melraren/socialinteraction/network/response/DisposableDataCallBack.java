/*
 * Unwraps a BaseDataResponse list, failing on a non-success code or on a null or empty list, and
 * passes a copy without null elements to onSafeSuccess.
 */
package com.melraren.socialinteraction.network.response;

import android.text.TextUtils;

import com.melraren.socialinteraction.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class DisposableDataCallBack<T> extends AbstractDisposableCallBack<BaseDataResponse<T>> {

    @Override
    public void onSuccess(BaseDataResponse<T> response) {
        if (!TextUtils.equals(response.code, HttpErrorCode.SUCCESS)) {
            onFailed(response.code, response.msg);
        } else if (response.data == null) {
            onFailed(HttpErrorCode.EMPTY, "");
        } else if (CollectionUtils.isEmpty(response.data)) {
            onFailed(HttpErrorCode.EMPTY, "");
        } else {
            // The copy can still end up empty: a list of [null, null] passes the emptiness check
            // and yields an empty list rather than an EMPTY failure.
            ArrayList<T> modelList = new ArrayList<>(response.data.size());
            for (T t : response.data) {
                if (t == null) {
                    continue;
                }
                modelList.add(t);
            }
            onSafeSuccess(modelList);
        }
    }

    @Override
    protected void onSafeFailed(String code, String msg) {

    }

    protected void onSafeSuccess(List<T> model) {

    }

}
