package com.bellenor.module_live.sealmicandroid;

import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;

/** The room's chat-room side of RongIM; success hands back the chat room id. */
public class IMClient {

    private static final IMClient INSTANCE = new IMClient();
    private final Map<String, Map<String, String>> speakEntries = new HashMap<>();

    public static IMClient getInstance() {
        return INSTANCE;
    }

    public void joinChatRoom(final String roomId, final RongIMClient.ResultCallback<String> callback) {
        RongIMClient.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(roomId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    public void quitChatRoom(final String roomId, final RongIMClient.ResultCallback<String> callback) {
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(roomId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    /** Sets a key of the chat room's speaking state (who speaks on which seat). */
    public synchronized void setChatRoomSpeakEntry(String roomId, String key, String value) {
        Map<String, String> entries = speakEntries.get(roomId);
        if (entries == null) speakEntries.put(roomId, entries = new HashMap<>());
        entries.put(key, value);
    }

    public synchronized String getChatRoomSpeakEntry(String roomId, String key) {
        Map<String, String> entries = speakEntries.get(roomId);
        return entries == null ? null : entries.get(key);
    }
}
