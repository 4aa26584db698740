/*
 * Maps each RxJava Single error to a code and a message and sends both through onFailed. onFailed
 * shows a toast or opens the login or freeze screen, depending on the code, and then calls the
 * subclass's onSafeFailed. Subclasses that check the reply code in onSuccess reuse the same path.
 */
package com.melraren.socialinteraction.network.response;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.google.gson.JsonSyntaxException;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.network.Network;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class AbstractDisposableCallBack<T> extends DisposableSingleObserver<T> {

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            onHttpError((HttpException) e);
        } else if (e instanceof SocketTimeoutException) {
            onTimeOutError((SocketTimeoutException) e);
        } else if (e instanceof IOException) {
            onIOError((IOException) e);
        } else if (e instanceof JsonSyntaxException) {
            onFailed(HttpErrorCode.JSON_ERROR, R.string.retry_later);
        } else {
            onFailed(HttpErrorCode.ERROR, R.string.retry_later);
        }
    }

    private void onHttpError(HttpException e) {
        int code = e.code();
        // A 504 yields code ERROR and the generic retry-later text instead of the HTTP message.
        if (code == 504) {
            onFailed(HttpErrorCode.ERROR, R.string.retry_later);
            return;
        }
        String message = e.message();
        // Other statuses are passed on as text, so a 404 becomes code "404"; for a 500 the message
        // is blanked.
        if (code == HttpErrorCode.SERVER) {
            message = "";
        }
        onFailed(String.valueOf(code), message);
    }

    private void onTimeOutError(SocketTimeoutException e) {
        onFailed(HttpErrorCode.ERROR, e.getMessage());
    }

    private void onIOError(IOException e) {
        // With a connection, the IO error's own message is shown; without one, the code is
        // NET_ERROR and the text is a fixed network-error string.
        if (Network.isNetWorkAvailable(GlobalContext.getAppContext())) {
            onFailed(HttpErrorCode.OTHER_IO, e.getMessage());
        } else {
            onFailed(HttpErrorCode.NET_ERROR, R.string.network_error);
        }
    }

    private void onFailed(String code, @StringRes int resId) {
        onFailed(code, GlobalContext.getAppContext().getString(resId));
    }


    /**
     * A token failure shows a toast and opens login, the freeze codes open the freeze screen,
     * CUSTOM_ERROR shows nothing, and any other code shows a toast; onSafeFailed runs after every
     * case.
     */
    protected void onFailed(String code, String msg) {
        if (TextUtils.equals(code, HttpErrorCode.TOKEN_FAILED)) {

            ToastUtils.showShort(msg);

            ToggleToActivity.toLoginActivity(GlobalContext.getAppContext());

        } else if (TextUtils.equals(code, HttpErrorCode.FREEZE_ACCOUNT)) {

            ToggleToActivity.toLoginActivity(GlobalContext.getAppContext());
            ToggleToActivity.toAccountFreezeActivity(GlobalContext.getAppContext(), msg, 1);

        } else if (TextUtils.equals(code, HttpErrorCode.FREEZE_DEVICE)) {

            ToggleToActivity.toAccountFreezeActivity(GlobalContext.getAppContext(), msg, 2);

        } else if (!HttpErrorCode.CUSTOM_ERROR.equals(code)) {
            ToastUtils.showShort(msg);
        }
        onSafeFailed(code, msg);
    }

    protected abstract void onSafeFailed(String code, String msg);

}
