package com.alibaba.security.cloud.build;

/**
 * The token and client info (as JSON) of the latest verify request, kept for the session.
 */
public class SessionStore {
    public static String verifyToken;
    public static String clientInfo;

    public static void saveClientInfo(String json) {
        clientInfo = json;
    }
}
