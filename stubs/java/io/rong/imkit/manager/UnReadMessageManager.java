// Stand-in for RongCloud IMKit (not served by the registry here): tells observers the unread message total of their conversation types.
package io.rong.imkit.manager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public final class UnReadMessageManager {

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();

    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();

    private UnReadMessageManager() {
    }

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        observers.put(observer, types);
        refresh();
    }

    public synchronized void removeObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }

    /** Asks the IM server for the conversations and tells each observer its total. */
    public void refresh() {
        synchronized (this) {
            if (observers.isEmpty()) return;
        }
        // In this stub, counts are sent when an observer is added and when the open conversation
        // is marked read; unlike IMKit, a message arriving for another conversation does not
        // update the observers.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                Map<IUnReadMessageObserver, Conversation.ConversationType[]> now;
                synchronized (UnReadMessageManager.this) {
                    now = new LinkedHashMap<>(observers);
                }
                for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : now.entrySet()) {
                    int total = 0;
                    for (Conversation c : conversations) {
                        for (Conversation.ConversationType t : e.getValue()) {
                            if (t == c.getConversationType()) total += c.getUnreadMessageCount();
                        }
                    }
                    e.getKey().onCountChanged(total);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
