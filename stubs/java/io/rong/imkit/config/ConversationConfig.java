// Stand-in for RongCloud IMKit (not served by the registry here): settings of the conversation (chat) screen.
package io.rong.imkit.config;

public class ConversationConfig {

    private ConversationClickListener conversationClickListener;

    /** Receives taps on portraits, messages and links in the chat screen; null removes it. */
    public synchronized void setConversationClickListener(ConversationClickListener listener) {
        this.conversationClickListener = listener;
    }

    public synchronized ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }
}
