// Stand-in for RongCloud IMKit (not served by the registry here): in-memory cache of chat users' names and portraits.
package io.rong.imkit.userinfo;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.UserInfo;

public final class RongUserInfoManager {

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> users = new HashMap<>();
    private boolean messageAttachedUserInfo;

    private RongUserInfoManager() {
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** Whether outgoing messages carry the sender's UserInfo. */
    public synchronized void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public synchronized boolean isMessageAttachedUserInfo() {
        return messageAttachedUserInfo;
    }

    /** The cached user, or null when the id is null or unknown. */
    public synchronized UserInfo getUserInfo(String userId) {
        return userId == null ? null : users.get(userId);
    }

    /** Puts (or replaces) the user in the cache under its user id. */
    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            users.put(userInfo.getUserId(), userInfo);
        }
    }
}
