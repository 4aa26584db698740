// Stand-in for RongCloud IMLib 2.x (not served here): thrown by RongIMClient.registerMessageType.
package io.rong.imlib;

public class AnnotationNotFoundException extends Exception {
}
