/*
 * For calls whose reply is ignored: success does nothing, even when the reply carries a
 * non-success code, and only thrown errors reach the shared handling.
 */
package com.melraren.socialinteraction.network.response;

public class EmptyDisposableCallBack extends AbstractDisposableCallBack<BaseResponse<EmptyModel>> {

    @Override
    public void onSuccess(BaseResponse<EmptyModel> emptyModel) {

    }

    @Override
    protected void onSafeFailed(String code, String msg) {

    }

}
