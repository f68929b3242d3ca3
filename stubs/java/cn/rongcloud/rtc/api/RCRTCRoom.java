// Stand-in for RongCloud RTC (not served by the registry here): a joined voice room; nothing is heard, so muting changes nothing.
package cn.rongcloud.rtc.api;

/** A joined RTC room and its id. */
public class RCRTCRoom {
    private final String roomId;

    public RCRTCRoom(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void muteAllRemoteAudio(boolean mute) {
    }
}
