// Stand-in for RongCloud RTC (not served by the registry here): the audio mixer's state (song, position, volumes); nothing is played.
package cn.rongcloud.rtc.api;

/** Mixes a song into the microphone stream: which song, where it stands (0-1) and its volumes. */
public class RCRTCAudioMixer {
    public enum Mode { NONE, MIX, REPLACE }

    private static final RCRTCAudioMixer INSTANCE = new RCRTCAudioMixer();
    private String url;
    private float position;
    private int mixingVolume = 100, playbackVolume = 100;

    public static RCRTCAudioMixer getInstance() {
        return INSTANCE;
    }

    /** Starts mixing the song at url from its beginning; false without a song. */
    public synchronized boolean startMix(String url, Mode mode, boolean playback, int loopCount) {
        if (url == null || url.isEmpty()) return false;
        this.url = url;
        position = 0f;
        return true;
    }

    public synchronized void stop() {
        url = null;
        position = 0f;
    }

    /** Nothing is played, so pausing and resuming change nothing here. */
    public void pause() {
    }

    public void resume() {
    }

    /** The share of the song played, 0 to 1. */
    public synchronized float getCurrentPosition() {
        return position;
    }

    public synchronized void seekTo(float position) {
        if (url != null) this.position = Math.max(0f, Math.min(1f, position));
    }

    public synchronized int getMixingVolume() {
        return mixingVolume;
    }

    public synchronized void setMixingVolume(int volume) {
        mixingVolume = Math.max(0, Math.min(100, volume));
    }

    public synchronized int getPlaybackVolume() {
        return playbackVolume;
    }

    public synchronized void setPlaybackVolume(int volume) {
        playbackVolume = Math.max(0, Math.min(100, volume));
    }
}
