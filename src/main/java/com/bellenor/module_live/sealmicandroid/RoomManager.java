/*
 * Coordinates the RongCloud IM chat room and the RTC room for a live-audio session through the
 * IMClient and RTCClient singletons. Every RTC join starts only inside a chat-room join's success
 * callback, and it uses the string that callback delivers. Going on or off the mic chains three
 * steps through callbacks: leave RTC, rejoin the chat room, then join RTC in the new role.
 * Messages go straight to RongIMClient.
 */
package com.bellenor.module_live.sealmicandroid;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.bellenor.lib_base.App;
import com.bellenor.lib_base.im.IMRoomMessage;
import com.bellenor.module_live.sealmicandroid.log.SLog;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RoomManager {

    public static RoomManager getInstance() {
        return RoomManagerHelper.INSTANCE;
    }

    /**
     * Holder class: the JVM creates INSTANCE when this class is first loaded, on the first
     * getInstance call, and class initialization makes that creation thread-safe.
     */
    private static class RoomManagerHelper {
        private static final RoomManager INSTANCE = new RoomManager();
    }

    private RoomManager() {
    }

    /**
     * 调用此方法，会退出IM和RTC，并释放RTC
     * 需要登录不同房间（RTC）的话，需要在此方法后重新调用登录方法
     */
    public void micQuitRoom(final String roomId) {
        // Resets the shared userType to 0 before leaving, so a later micUp no longer takes its
        // early return for userType 1.
        RTCClient.getInstance().userType = 0;
        // IM
        IMClient.getInstance().quitChatRoom(roomId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                SLog.e("SealMic", "退出IM成功: " + roomId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // RTC
        RTCClient.getInstance().micQuitRoom(roomId, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                SLog.e("SealMic", "退出RTC成功: " + roomId);
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
            }
        });

        // unInit runs right after both quit requests are issued, without waiting for their
        // callbacks; a later join must call init again, as mcJoinRoom and audienceJoinRoom do.
        RTCClient.getInstance().unInit();

    }

    /**
     * 调用此方法，不会切换到serverAPI的房间
     * <p>
     * 下麦：主播退出RTC，观众加入RTC
     **/
    public void micDown(final String roomId) {
        // Leave RTC first; only on success is the chat room rejoined. If the RTC quit fails,
        // nothing further happens.
        RTCClient.getInstance().micQuitRoom(roomId, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                IMClient.getInstance().joinChatRoom(roomId, new RongIMClient.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        SLog.e("SealMic", "观众身份加入聊天室成功: " + s);
                        // Joins RTC as audience with the string the chat-room callback delivers,
                        // not with roomId.
                        RTCClient.getInstance().audienceJoinRoom(s);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        SLog.e("SealMic", "观众身份加入聊天室失败: " + errorCode.getMessage());
                    }
                });
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
            }
        });
    }

    /**
     * 调用此方法，不会切换到serverAPI的房间
     * <p>
     * 上麦：观众退出RTC，主播加入RTC
     **/
    public void micUp(final String roomId) {
        // Returns with no change when userType is already 1.
        if (RTCClient.getInstance().userType == 1) {
            return;
        }
        // Same three-step chain as micDown, but it ends in micJoinRoom; a failed RTC quit is only
        // logged.
        RTCClient.getInstance().micQuitRoom(roomId, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                IMClient.getInstance().joinChatRoom(roomId, new RongIMClient.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        SLog.e("SealMic", "主播身份加入聊天室成功: " + s);
                        RTCClient.getInstance().micJoinRoom(s);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        SLog.e("SealMic", "主播身份加入聊天室失败: " + errorCode.getMessage());
                    }
                });
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                SLog.e("SealMic", "主播退出RTC房间失败: " + rtcErrorCode.getReason());
            }
        });
    }

    /**
     * 加入配置中的融云聊天室
     */
    public void appAddRoom(RongIMClient.ResultCallback<String> callback) {
        // The room id comes from the app's config bean; the caller's callback receives the join
        // result directly.
        IMClient.getInstance().joinChatRoom(App.Companion.getConfigBean().getRongyun_chat_id(), callback);
    }

    /**
     * 主播连接RTC房间和IM房间
     */
    public void mcJoinRoom(final String roomId) {
        // init must come first because micQuitRoom ends with unInit; the speaker is enabled before
        // the IM join starts.
        RTCClient.getInstance().init();
        RTCClient.getInstance().setSpeakerEnable(true);
        // IM
        IMClient.getInstance().joinChatRoom(roomId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                SLog.e("SealMic", "主播加入聊天室成功: " + s);
                // On an IM join error only a log line is written, and the RTC room is never
                // joined.
                RTCClient.getInstance().micJoinRoom(s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                SLog.e("SealMic", "主播加入聊天室失败: " + errorCode.getMessage());
            }
        });
    }

    /**
     * 观众加入RTC房间和IM房间
     */
    public void audienceJoinRoom(final String roomId) {
        // Same IM-then-RTC order as mcJoinRoom, ending in audienceJoinRoom instead of micJoinRoom.
        RTCClient.getInstance().init();
        RTCClient.getInstance().setSpeakerEnable(true);
        IMClient.getInstance().joinChatRoom(roomId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                SLog.e("SealMic", "观众加入聊天室成功: " + s);
                RTCClient.getInstance().audienceJoinRoom(s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                SLog.e("SealMic", "观众加入聊天室失败: " + errorCode.getMessage());
            }
        });
    }

    /**
     * 发送单聊消息
     */
    public void sendPrivateMessage(String targetId, String content) {
        IMRoomMessage msg = IMRoomMessage.obtain();
        Message imMsg = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, msg);
        msg.setContent(content);
        // The two empty strings fill sendMessage's push content and push data arguments; all three
        // callbacks only log.
        RongIMClient.getInstance().sendMessage(imMsg, "", "", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                SLog.e("SealMic", "onAttached");
            }

            @Override
            public void onSuccess(Message message) {
                SLog.e("SealMic", "onSuccess");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                SLog.e("SealMic", "onError");
            }
        });
    }

    /**
     * 发送聊天室消息
     */
    public void sendChatRoomMessage( String targetId, String content) {
        IMRoomMessage msg = IMRoomMessage.obtain();
        Message imMsg = Message.obtain(targetId, Conversation.ConversationType.CHATROOM, msg);
        msg.setContent(content);
        // Same send path as sendPrivateMessage, but with the CHATROOM conversation type, so
        // targetId names a chat room.
        RongIMClient.getInstance().sendMessage(imMsg, "", "", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                SLog.e("SealMic", "onAttached");
            }

            @Override
            public void onSuccess(Message message) {
                SLog.e("SealMic", "onSuccess");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                SLog.e("SealMic", "onError");
            }
        });
    }


}
