// Stand-in for RongCloud IMLib 2.x (not served here): base of every message body, which can carry the
// sender's user info; toString() gives the line that the in-process IMKit lists show for it.
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
