// Stand-in for RongCloud RTC (not served by the registry here): the microphone stream's state (on or off, recording volume).
package cn.rongcloud.rtc.api.stream;

/** The local microphone: whether it is disabled and at what volume it records (0-100). */
public class RCRTCMicOutputStream {
    private volatile boolean disabled;
    private volatile int recordingVolume = 100;

    public void setMicrophoneDisable(boolean disable) {
        disabled = disable;
    }

    public boolean isMicrophoneDisable() {
        return disabled;
    }

    public void adjustRecordingVolume(int volume) {
        recordingVolume = Math.max(0, Math.min(100, volume));
    }

    public int getRecordingVolume() {
        return recordingVolume;
    }
}
