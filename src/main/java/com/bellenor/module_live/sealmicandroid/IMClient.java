package com.bellenor.module_live.sealmicandroid;

import io.rong.imlib.RongIMClient;

/** The room's chat-room side of RongIM; success hands back the chat room id. */
public class IMClient {

    private static final IMClient INSTANCE = new IMClient();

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

    /** The chat room's speaking state (who speaks on which seat): nothing reads it back, so it is not kept. */
    public void setChatRoomSpeakEntry(String roomId, String key, String value) {
    }
}
