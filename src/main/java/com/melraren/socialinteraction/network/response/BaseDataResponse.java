/*
 * List envelope whose message field is named msg; read by DisposableDataCallBack.
 */
package com.melraren.socialinteraction.network.response;

import java.util.List;

public class BaseDataResponse<T> {
    public String       code;
    public List<T> data;
    public String       msg;
}
