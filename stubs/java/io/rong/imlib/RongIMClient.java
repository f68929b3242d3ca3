// Stand-in for RongCloud IMLib (not served by the registry here): registry of the message types the app can send and decode.
package io.rong.imlib;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.MessageContent;

public final class RongIMClient {

    private static final Map<String, Class<? extends MessageContent>> MESSAGE_TYPES = new HashMap<>();

    private RongIMClient() {
    }

    /**
     * Registers a message type under its @MessageTag wire name. The class needs that annotation and a
     * (byte[]) constructor, which decodes received bodies.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        try {
            type.getConstructor(byte[].class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " has no public (byte[]) constructor", e);
        }
        synchronized (MESSAGE_TYPES) {
            MESSAGE_TYPES.put(tag.value(), type);
        }
    }
}
