// Stand-in for RongCloud IMKit (not served by the registry here): process-wide IM entry point holding the app key and the send interceptor.
package io.rong.imkit;

import android.content.Context;

public final class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private Context context;
    private String appKey;
    private boolean enablePush;
    private MessageInterceptor messageInterceptor;

    private RongIM() {
    }

    /** Remembers the application context and app key; connecting comes later. */
    public static void init(Context context, String appKey, boolean enablePush) {
        if (appKey == null || appKey.isEmpty()) {
            throw new IllegalArgumentException("RongIM.init needs an app key");
        }
        synchronized (INSTANCE) {
            INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            INSTANCE.appKey = appKey;
            INSTANCE.enablePush = enablePush;
        }
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public synchronized MessageInterceptor getMessageInterceptor() {
        return messageInterceptor;
    }

    /** The interceptor consulted around every send and receive; null removes it. */
    public synchronized void setMessageInterceptor(MessageInterceptor messageInterceptor) {
        this.messageInterceptor = messageInterceptor;
    }

    /** Updates the cached name and portrait shown for this user in conversations. */
    public void refreshUserInfoCache(io.rong.imlib.model.UserInfo userInfo) {
        io.rong.imkit.userinfo.RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }
}
