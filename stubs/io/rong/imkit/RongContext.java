// Stand-in for RongCloud IMKit 2.x (not served here): the IMKit context (the application context once
// RongIM.init ran) holding the user-info cache and its provider.
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongContext extends ContextWrapper {
    private static final RongContext INSTANCE = new RongContext();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private RongIM.UserInfoProvider userInfoProvider;

    private RongContext() {
        super(null);
    }

    public static RongContext getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
        if (getBaseContext() == null) attachBaseContext(context.getApplicationContext());
    }

    void setUserInfoProvider(RongIM.UserInfoProvider provider) {
        userInfoProvider = provider;
    }

    void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    /** The cached user, or what the provider answers at once (null while it looks the user up). */
    public UserInfo getUserInfoFromCache(String userId) {
        UserInfo userInfo = userInfoCache.get(userId);
        if (userInfo == null && userInfoProvider != null && userId != null) {
            userInfo = userInfoProvider.getUserInfo(userId);
            if (userInfo != null) userInfoCache.put(userId, userInfo);
        }
        return userInfo;
    }

    public UserInfo getCurrentUserInfo() {
        return getUserInfoFromCache(RongIMClient.getInstance().getCurrentUserId());
    }
}
