/*
 * Mirrors each emitted seat list onto the activity's seat views by position. When the current
 * user's own seat has is_forbid_micro set to 1, it also selects imgBimai, sets isBimai and then
 * disables the RTC default microphone stream. The list is stored on the activity before any view
 * changes.
 */
package com.bellenor.module_live.ui.room

import android.text.TextUtils
import androidx.lifecycle.Observer

import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream

import com.bellenor.lib_base.model.McInfo
import com.bellenor.lib_base.view.CircularImage
import com.bellenor.module_live.R

    internal class McListBeanObserver(private val activity: AdminRoomActivity) :
            Observer<ArrayList<McInfo>> {
        /**
         * Entry i of mcList drives mcViews[i], so mcViews needs at least as many entries as the
         * list. A status other than 1, 2 or 3 leaves that seat's view unchanged.
         */
        override fun onChanged(mcList: ArrayList<McInfo>) {
            activity.mcList = mcList

            for (i in mcList.indices) {
                when (mcList[i].mc_status) {
                    // Statuses 1 and 2 both reset the seat to a placeholder named by its index, so
                    // seat 0 becomes 0号麦. They differ only in the loadImg argument: 2 here and 1
                    // below.
                    1 -> {
                        activity.mcViews[i]
                                .setMWName(i.toString() + "号麦")
                                .showMeiLi(false)
                                .showJinMai(false)
                                .setMeiLi(0)
                                .loadImg(2)
                                .clearAni()
                    }
                    2 -> {
                        activity.mcViews[i]
                                .setMWName(i.toString() + "号麦")
                                .showMeiLi(false)
                                .showJinMai(false)
                                .setMeiLi(0)
                                .loadImg(1)
                                .clearAni()
                    }
                    // For an occupied seat, the frame image is avatar_play_image, or
                    // avatar_base_image when that string is empty. Unlike statuses 1 and 2,
                    // clearAni is not called here.
                    3 -> {
                        activity.mcViews[i]
                                .setMWName(mcList[i].mc_user_info.nick_name)
                                .showMeiLi(true)
                                .showJinMai(mcList[i].mc_user_info.is_forbid_micro==1)
                                .setMeiLi(mcList[i].mc_user_info.charm_value)
                                .loadImgStr(mcList[i].mc_user_info.head_pic)
                                .loadtxkImg(if (mcList[i].mc_user_info.avatar_play_image.isEmpty()) mcList[i].mc_user_info.avatar_base_image else mcList[i].mc_user_info.avatar_play_image)

                        // Runs only for this user's own seat, and only when is_forbid_micro is 1
                        // (banned).
                        if (TextUtils.equals(activity.getUserID(), mcList[i].mc_user_info.uid) && mcList[i].mc_user_info.is_forbid_micro==1) {
                            activity.findViewById<CircularImage>(R.id.imgBimai).isSelected = true
                            activity.isBimai = true
                            // After a 100 ms pause on a background thread, the UI thread disables
                            // the microphone according to imgBimai's selection at that moment,
                            // which is normally the true set just above. Exceptions from the
                            // engine call are caught and dropped.
                            object : Thread() {
                                override fun run() {
                                    super.run()
                                    sleep(100)
                                    activity.runOnUiThread {
                                        try {
                                            val instance = RCRTCEngine.getInstance()

                                            val defaultAudioStream: RCRTCMicOutputStream =
                                                    instance.defaultAudioStream
                                            defaultAudioStream.setMicrophoneDisable(activity.findViewById<CircularImage>(R.id.imgBimai).isSelected)
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }.start()
                        }
                    }
                }
            }
        }
    }
