/*
 * Handles replies that are themselves a BaseModel: a null reply or a non-success code goes through
 * onFailed, and otherwise onSafeSuccess receives the model. Subclasses override the two empty
 * hooks.
 */
package com.melraren.socialinteraction.network.response;

import android.text.TextUtils;

import com.melraren.socialinteraction.basedata.BaseModel;

public class BaseModelCallBack<T extends BaseModel> extends AbstractDisposableCallBack<T> {
    @Override
    public void onSuccess(T baseModel) {
        if (baseModel == null) {
            onFailed(HttpErrorCode.EMPTY, "");
            return;
        }
        if (TextUtils.equals(baseModel.code, HttpErrorCode.SUCCESS)) {
            onSafeSuccess(baseModel);
        } else {
            onFailed(baseModel.code, baseModel.message);
        }
    }

    @Override
    protected void onSafeFailed(String code, String msg) {

    }

    protected void onSafeSuccess(T baseModel) {

    }
}
