/*
 * Sets the mixer's playback volume to the progress on every change, whether made by the user or by
 * code. Exceptions from the mixer are caught and dropped.
 */
package com.bellenor.module_live.ui.room

import android.widget.SeekBar
import cn.rongcloud.rtc.api.RCRTCAudioMixer

class PlaybackVolumeListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        try {
            RCRTCAudioMixer.getInstance().playbackVolume = progress
        } catch (e: Exception) {
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
