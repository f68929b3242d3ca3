package com.bellenor.module_live.sealmicandroid;

import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

/**
 * The room's RTC side: which room it is in and in what role (userType 1 on the mic, 2 listening,
 * 0 out). Audio itself is the room's work (AdminRoomActivity); this keeps the membership.
 */
public class RTCClient {

    private static final RTCClient INSTANCE = new RTCClient();

    public int userType = 0;
    private boolean initialised;
    private String roomId;
    private RCRTCRoom rcrtcRoom;

    public static RTCClient getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialised = true;
    }

    public void unInit() {
        initialised = false;
        roomId = null;
        rcrtcRoom = null;
    }

    /** The joined RTC room, or null when out. */
    public RCRTCRoom getRcrtcRoom() {
        return rcrtcRoom;
    }

    public void setSpeakerEnable(boolean enable) {
    }

    /** Joins as a speaker. */
    public void micJoinRoom(String roomId) {
        join(roomId, 1);
    }

    /** Joins as a listener. */
    public void audienceJoinRoom(String roomId) {
        join(roomId, 2);
    }

    private void join(String roomId, int type) {
        if (!initialised) init();
        if (rcrtcRoom == null || !roomId.equals(this.roomId)) rcrtcRoom = new RCRTCRoom(roomId);
        this.roomId = roomId;
        userType = type;
    }

    public void micQuitRoom(String roomId, IRCRTCResultCallback callback) {
        if (this.roomId == null || !this.roomId.equals(roomId)) {
            callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
            return;
        }
        this.roomId = null;
        rcrtcRoom = null;
        userType = 0;
        callback.onSuccess();
    }
}
