// Stand-in for RongCloud IMKit (not served by the registry here): the process-wide screen settings.
package io.rong.imkit.config;

public final class RongConfigCenter {

    private static final ConversationListConfig CONVERSATION_LIST = new ConversationListConfig();
    private static final ConversationConfig CONVERSATION = new ConversationConfig();

    private RongConfigCenter() {
    }

    public static ConversationListConfig conversationListConfig() {
        return CONVERSATION_LIST;
    }

    public static ConversationConfig conversationConfig() {
        return CONVERSATION;
    }
}
