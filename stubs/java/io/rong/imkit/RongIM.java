// Stand-in for RongCloud IMKit (not served by the registry here): process-wide IM entry point: init, the
// interceptor, opening a conversation screen, receive listeners and unread observers.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public final class RongIM {

    private static final RongIM INSTANCE = new RongIM();
    private static final List<RongIMClient.OnReceiveMessageWrapperListener> APP_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<RongIMClient.OnReceiveMessageWrapperListener> KIT_VIEWS = new CopyOnWriteArrayList<>();
    private static volatile ConversationListBehaviorListener conversationListBehaviorListener;

    private Context context;
    private MessageInterceptor messageInterceptor;

    static {
        // Everything received passes the interceptor, then goes to the app's listeners and the kit's screens.
        RongIMClient.addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                MessageInterceptor interceptor = INSTANCE.getMessageInterceptor();
                if (interceptor != null && interceptor.interceptReceivedMessage(message, left, hasPackage, offline)) {
                    return true;
                }
                UserInfo sender = message.getContent().getUserInfo();
                if (sender != null && RongUserInfoManager.getInstance().isMessageAttachedUserInfo()) {
                    RongUserInfoManager.getInstance().refreshUserInfoCache(sender);
                }
                for (RongIMClient.OnReceiveMessageWrapperListener l : APP_LISTENERS) l.onReceived(message, left, hasPackage, offline);
                for (RongIMClient.OnReceiveMessageWrapperListener l : KIT_VIEWS) l.onReceived(message, left, hasPackage, offline);
                UnReadMessageManager.getInstance().refresh();
                return false;
            }
        });
    }

    private RongIM() {
    }

    /**
     * Remembers the application context (an app key is required) and ends any earlier login: the next IM call
     * connects as the user then logged in to the app's backend.
     */
    public static void init(Context context, String appKey, boolean enablePush) {
        if (appKey == null || appKey.isEmpty()) {
            throw new IllegalArgumentException("RongIM.init needs an app key");
        }
        synchronized (INSTANCE) {
            INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        KIT_VIEWS.clear();
        RongIMClient.getInstance().disconnect();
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

    /** Opens the registered conversation activity for this conversation, titled with title. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Bundle extras = new Bundle();
        extras.putString("title", title);
        startConversation(context, type, targetId, extras);
    }

    /**
     * Opens the activity registered for RongActivityType.ConversationActivity with the extras
     * "targetId" and "ConversationType" plus the given ones.
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, Bundle extras) {
        if (context == null || type == null || targetId == null || targetId.isEmpty()) {
            throw new IllegalArgumentException("startConversation needs a context, a type and a target id");
        }
        Class<? extends Activity> activity = RouteUtils.getActivity(RouteUtils.RongActivityType.ConversationActivity);
        if (activity == null) {
            throw new IllegalStateException("no activity registered for the conversation screen");
        }
        Intent intent = new Intent(context, activity);
        if (extras != null) intent.putExtras(extras);
        intent.putExtra("targetId", targetId);
        intent.putExtra("ConversationType", type.name());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The observer hears the total unread count of those conversation types now and after each change. */
    public void addUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        UnReadMessageManager.getInstance().addObserver(types, observer);
    }

    public void removeUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer) {
        UnReadMessageManager.getInstance().removeObserver(observer);
    }

    /** The listener gets each received message (after the interceptor) on the main thread. */
    public static void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        if (listener != null) APP_LISTENERS.add(listener);
    }

    public static void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        APP_LISTENERS.remove(listener);
    }

    /** Taps in the conversation list go to this listener first; true means it handled them. */
    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    /** The kit's own screens listen here while they are shown. */
    public static void addKitView(RongIMClient.OnReceiveMessageWrapperListener view) {
        KIT_VIEWS.add(view);
    }

    public static void removeKitView(RongIMClient.OnReceiveMessageWrapperListener view) {
        KIT_VIEWS.remove(view);
    }

    /** Updates the cached name and portrait shown for this user in conversations. */
    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }
}
