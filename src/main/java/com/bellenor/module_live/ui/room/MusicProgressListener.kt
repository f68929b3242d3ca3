/*
 * Seeks the mixed music on every progress change and reads progress as a percentage: 50 seeks to
 * 0.5. Exceptions from the mixer are ignored.
 */
package com.bellenor.module_live.ui.room

import android.widget.SeekBar
import cn.rongcloud.rtc.api.RCRTCAudioMixer

class MusicProgressListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        try {
            RCRTCAudioMixer.getInstance().seekTo(progress.toFloat() / 100)
        } catch (e: Exception) {
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
