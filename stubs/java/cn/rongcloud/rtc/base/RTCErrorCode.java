// Stand-in for RongCloud RTC (not served by the registry here): why an RTC operation failed.
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    RongRTCCodeNotInRoom(50010, "not in the room");

    private final int value;
    private final String reason;

    RTCErrorCode(int value, String reason) {
        this.value = value;
        this.reason = reason;
    }

    public int getValue() {
        return value;
    }

    public String getReason() {
        return reason;
    }
}
