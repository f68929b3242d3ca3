/*
 * Opens the room's music panel and refuses while imgBimai is selected. When a song is loaded, it
 * fills the panel from activity.localMusicInfo, the mixer and the engine's default audio stream,
 * then wires imgStop as a pause and resume toggle. It shares state with the activity: imgBimai's
 * selected flag gates the panel, and localMusicInfo.isStart drives both the button and the mixer.
 */
package com.bellenor.module_live.ui.room

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import cn.rongcloud.rtc.api.RCRTCAudioMixer
import cn.rongcloud.rtc.api.RCRTCEngine
import com.bellenor.lib_base.util.showToast
import com.bellenor.lib_base.view.CircularImage
import com.bellenor.module_live.R

/**
 * 音乐面板按钮点击逻辑。
 *
 * 闭麦状态下仅提示；否则显示 `llMusic`，有可播放的音乐时同步名称、暂停/继续按钮与各进度条，
 * 没有时隐藏播放相关控件。
 */
internal class MusicClickListener(
    private val activity: AdminRoomActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val bimaiText = activity.findViewById<CircularImage>(R.id.imgBimai)
        if (bimaiText.isSelected) {
            showToast("闭麦状态下不能播放音乐")
            return
        }

        try {
            val musicLayout = activity.findViewById<LinearLayout>(R.id.llMusic)
            musicLayout.visibility = View.VISIBLE

            // A null localMusicInfo or an empty songUrl counts as no song. Only the name, play
            // button and progress bar are then hidden; the three volume bars stay visible.
            if (activity.localMusicInfo != null && !TextUtils.isEmpty(activity.localMusicInfo.songUrl)) {
                activity.findViewById<ImageView>(R.id.imgStop).visibility = View.VISIBLE
                activity.findViewById<SeekBar>(R.id.seekBar).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.textMusicName).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.textMusicName).text = activity.localMusicInfo.name
                activity.findViewById<ImageView>(R.id.imgStop).isSelected = activity.localMusicInfo.isStart

                // The mixer position is scaled by 100 and truncated. For example, 0.257 gives
                // progress 25.
                activity.findViewById<SeekBar>(R.id.seekBar).progress = (RCRTCAudioMixer.getInstance().currentPosition * 100).toInt()
                activity.findViewById<SeekBar>(R.id.seekBar2).progress = RCRTCEngine.getInstance().defaultAudioStream.recordingVolume
                activity.findViewById<SeekBar>(R.id.seekBar3).progress = RCRTCAudioMixer.getInstance().mixingVolume
                activity.findViewById<SeekBar>(R.id.seekBar4).progress = RCRTCAudioMixer.getInstance().playbackVolume

                // Each panel opening installs a fresh listener, and the toggle reads isStart at
                // tap time rather than at setup.
                activity.findViewById<ImageView>(R.id.imgStop).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val imgStop = activity.findViewById<ImageView>(R.id.imgStop)
                        // isStart and imgStop's selected flag flip together, so the button always
                        // matches the call just made to the mixer.
                        if (activity.localMusicInfo.isStart) {
                            imgStop.isSelected = false
                            activity.localMusicInfo.isStart = false
                            RCRTCAudioMixer.getInstance().pause()
                        } else {
                            imgStop.isSelected = true
                            activity.localMusicInfo.isStart = true
                            RCRTCAudioMixer.getInstance().resume()
                        }
                    }
                })
            } else {
                activity.findViewById<ImageView>(R.id.imgStop).visibility = View.GONE
                activity.findViewById<SeekBar>(R.id.seekBar).visibility = View.GONE
                activity.findViewById<TextView>(R.id.textMusicName).visibility = View.GONE
            }
        } catch (e: Exception) {
            /* 视图或音频引擎异常时忽略 */
        }
    }
}
