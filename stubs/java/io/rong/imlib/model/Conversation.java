// Stand-in for RongCloud IMLib (not served by the registry here): a chat thread and its kinds.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE,
        GROUP,
        CHATROOM,
        SYSTEM
    }
}
