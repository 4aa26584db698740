/*
 * List envelope with a message field; read by DisposableListCallBack.
 */
package com.melraren.socialinteraction.network.response;

import java.util.List;

public class BaseListResponse<T> {
    public String code;
    public List<T> data;
    public String  message;
}
