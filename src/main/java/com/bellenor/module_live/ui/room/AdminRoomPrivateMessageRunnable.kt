/*
 * Posted on the UI thread by IMListener for private messages. Here the IMRoomMessage body is a
 * bare numeric code rather than JSON; it is matched and acted on through the listener's
 * AdminRoomActivity, and any other code is ignored. Codes 700004 and 700005 keep the activity's
 * isBimai flag in step with the microphone of the RTC engine's default audio stream; 700005 is
 * also the code JinMaiJCObserver sends. Codes 700006 and 700007 rewrite the stored enter_user_type
 * and then recompute whether imgAdd shows.
 */
package com.bellenor.module_live.ui.room

import android.view.View
import cn.rongcloud.rtc.api.RCRTCEngine
import com.bellenor.lib_base.im.IMRoomMessage
import com.bellenor.lib_base.util.showToast
import com.bellenor.lib_base.view.CircularImage
import com.bellenor.module_live.R
import io.rong.imlib.model.Message

// Applies an admin command received in the room: kick, chat mute, mic mute,
// manager role changes and mic seat up/down.
internal class AdminRoomPrivateMessageRunnable(
    private val listener: IMListener,
    private val rawMessage: Message
) : Runnable {

    override fun run() {
        val message = rawMessage.content as IMRoomMessage
        when (message.content) {
            "700001" -> {
                showToast("你已被管理员踢出房间!")
                // Closes the room screen once the toast has been shown.
                listener.activity.finish()
            }
            "700002" -> showToast("你已被管理员禁言")
            "700003" -> showToast("你已被管理员解除禁言")
            "700004" -> {
                // The flag is set before the engine call, so it holds even when that call throws
                // and the exception is dropped.
                listener.activity.isBimai = true
                showToast("你已被管理员禁麦")
                try {
                    // Any exception from the engine is caught and ignored, leaving the microphone
                    // state unchanged.
                    val defaultAudioStream = RCRTCEngine.getInstance().defaultAudioStream
                    defaultAudioStream.setMicrophoneDisable(true)
                } catch (e: Exception) {
                }
            }
            "700005" -> {
                listener.activity.isBimai = false
                showToast("你已被管理员解除禁麦")
                try {
                    // The same engine call as the mute branch, with the same exception swallowing,
                    // here turning the microphone back on.
                    val defaultAudioStream = RCRTCEngine.getInstance().defaultAudioStream
                    defaultAudioStream.setMicrophoneDisable(false)
                } catch (e: Exception) {
                }
            }
            "700006" -> {
                showToast("你被设置为管理员身份")

                val enterRoomInfo = listener.activity.viewModel.roomInfo.value
                // Changes a field of the current value without setting a new one, so observers of
                // roomInfo are not notified. If the value is null, nothing changes.
                enterRoomInfo?.enter_user_type = "2"
                // isManager runs after the role is written, so imgAdd follows the new role.
                val isVisible =
                    if (listener.activity.isManager()) View.VISIBLE else View.GONE
                listener.activity.findViewById<CircularImage>(R.id.imgAdd).visibility =
                    isVisible
            }
            "700007" -> {
                showToast("你的管理员身份被取消")

                val enterRoomInfo = listener.activity.viewModel.roomInfo.value
                // "5" replaces the manager value "2" written by 700006.
                enterRoomInfo?.enter_user_type = "5"
                val isVisible =
                    if (listener.activity.isManager()) View.VISIBLE else View.GONE
                listener.activity.findViewById<CircularImage>(R.id.imgAdd).visibility =
                    isVisible
            }
            "700008" -> {
                showToast("你被管理员下麦")
                // The bottom controls are hidden before the shared down-mic steps run. Code 700009
                // does the reverse.
                listener.activity.bottomImgShow(false)
                listener.activity.downMcCommon()
            }
            "700009" -> {
                showToast("上麦成功")
                listener.activity.bottomImgShow(true)
                listener.activity.upMcCommon()
            }
        }
    }
}
