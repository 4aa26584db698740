/*
 * Holds the code strings compared against reply codes and passed to onFailed. Non-negative strings
 * match server reply codes, negative ones label client-side failures, and SERVER is the HTTP
 * status checked by AbstractDisposableCallBack.
 */
package com.melraren.socialinteraction.network.response;

public class HttpErrorCode {

    public static final String CUSTOM_ERROR = "1";
    public static final String SUCCESS      = "0";
    public static final String EMPTY      = "0";

    public static final String TOKEN_FAILED  = "2";

    public static final String FREEZE_ACCOUNT  = "3";

    public static final String FREEZE_DEVICE  = "4";


    public static final String ERROR         = "-1";
    public static final String SOCKET_TIME_OUT         = "-2";

    /**
     * No Internet
     */
    public static final String NET_ERROR         = "-3";

    public static final String OTHER_IO         = "-4";

    public static final String JSON_ERROR         = "-5";

    public static final int SERVER = 500;

    public static final int ARGUMENTS = 499;
}
