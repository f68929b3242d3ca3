// Stand-in for RongCloud RTC (not served by the registry here): the engine and its microphone stream.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;

/** The RTC engine: one microphone stream for the whole app. */
public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();
    private final RCRTCMicOutputStream audioStream = new RCRTCMicOutputStream();

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public RCRTCMicOutputStream getDefaultAudioStream() {
        return audioStream;
    }
}
