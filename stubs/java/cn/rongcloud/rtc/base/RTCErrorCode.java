// Stand-in for RongCloud RTC (not served by the registry here): why an RTC operation failed.
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    RongRTCCodeNotInRoom("not in the room");

    private final String reason;

    RTCErrorCode(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
