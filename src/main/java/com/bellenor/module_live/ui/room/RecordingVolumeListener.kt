/*
 * Forwards every progress value, whether set by the user or by code, to adjustRecordingVolume on
 * the engine's default audio stream. Engine exceptions are swallowed, and the touch-tracking
 * callbacks are empty.
 */
package com.bellenor.module_live.ui.room

import android.widget.SeekBar
import cn.rongcloud.rtc.api.RCRTCEngine

// Adjusts the microphone recording volume from the music panel's seek bar.
class RecordingVolumeListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        try {
            RCRTCEngine.getInstance().defaultAudioStream.adjustRecordingVolume(progress)
        } catch (e: Exception) {
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
