// Stand-in for RongCloud RTC (not served by the registry here): a joined voice room and whether its remote audio is muted.
package cn.rongcloud.rtc.api;

/** A joined RTC room: its id and whether the others' audio is muted here. */
public class RCRTCRoom {
    private final String roomId;
    private volatile boolean remoteAudioMuted;

    public RCRTCRoom(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }

    public boolean isRemoteAudioMuted() {
        return remoteAudioMuted;
    }
}
