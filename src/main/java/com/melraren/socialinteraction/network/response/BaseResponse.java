/*
 * Envelope for a single payload object; the reply type for DisposableCallBack and
 * EmptyDisposableCallBack.
 */
package com.melraren.socialinteraction.network.response;

public class BaseResponse<T> {
    public String code;
    public T      data;
    public String message;

}
