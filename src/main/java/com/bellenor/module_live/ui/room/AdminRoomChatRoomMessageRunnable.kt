/*
 * Runs on the UI thread, where IMListener posts it for chat-room messages. It parses the
 * IMRoomMessage's JSON content into a RoomMessageBean with Gson and branches on messageType,
 * acting through the AdminRoomActivity that the listener holds. Types not listed are ignored. Most
 * branches hand the bean to refreshMsgList. The emoji, clear and effect branches work on the
 * activity's seat views, message adapter or effect player directly.
 */
package com.bellenor.module_live.ui.room

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.bellenor.lib_base.im.IMRoomMessage
import com.bellenor.module_live.R
import com.bellenor.module_live.model.RoomMessageBean
import io.rong.imlib.model.Message

// Dispatches a room message by its type: chat list updates, mic seat emoji,
// clearing the chat list and SVGA effects.
internal class AdminRoomChatRoomMessageRunnable(
    private val listener: IMListener,
    private val rawMessage: Message
) : Runnable {

    override fun run() {
        // The cast throws for any other content type. IMListener posts this runnable only after
        // checking that type.
        val message = rawMessage.content as IMRoomMessage
        // Parsed once here, and every branch reads this bean.
        val roomMessageBean = Gson().fromJson(message.content, RoomMessageBean::class.java)
        when (roomMessageBean.messageType) {
            "60001" -> {
                // Codes 60001, 60004 and 60011 to 60014 all take this same path into the chat
                // list.
                listener.activity.refreshMsgList(roomMessageBean)
            }
            "60004" -> {
                listener.activity.refreshMsgList(roomMessageBean)
            }
            "60005" -> {
                // 麦位表情
                for (i in listener.activity.mcList.indices) {
                    // The sender's id is compared with every seat, so the emoji shows on each seat
                    // that user holds.
                    if (TextUtils.equals(
                            roomMessageBean.user_id,
                            listener.activity.mcList[i].mc_user_info.uid
                        )
                    ) {
                        // mcViews must be in the same order as mcList, so that index i names the
                        // view of seat i.
                        val customMaiWeiView = listener.activity.mcViews[i]
                        customMaiWeiView.showEmoji(
                            roomMessageBean.emojiDetailBean.image,
                            roomMessageBean.emojiDetailBean.second
                        )
                    }
                }
                // Only when result is 2 is the same bean also appended to the chat list, and only
                // after a delay.
                if (roomMessageBean.emojiDetailBean.result == 2) {
                    try {
                        // A separate thread does the waiting so the UI thread is not blocked. The
                        // list change is posted back with runOnUiThread, because the adapter must
                        // be changed on the UI thread.
                        object : Thread() {
                            override fun run() {
                                super.run()
                                // 2 * 1000 makes a delay of 2000 ms.
                                sleep(2 * 1000.toLong())
                                listener.activity.runOnUiThread(object : Runnable {
                                    override fun run() {
                                        // Adds to the adapter's data directly rather than going
                                        // through refreshMsgList.
                                        listener.activity.roomMessageAdapter.data.add(
                                            roomMessageBean
                                        )
                                        listener.activity.roomMessageAdapter.notifyDataSetChanged()
                                        listener.activity.findViewById<RecyclerView>(R.id.rv_msg)
                                            .smoothScrollToPosition(
                                                listener.activity.roomMessageAdapter.data.size
                                            )
                                    }
                                })
                            }
                        }.start()
                    } catch (e: Exception) {
                    }
                }
            }
            "60006" -> {
                // 清空消息列表
                listener.activity.roomMessageAdapter.data.clear()
                // Redraws the list, which is now empty.
                listener.activity.roomMessageAdapter.notifyDataSetChanged()
            }
            "60007" -> {
                // 播放svga動畫
                val effectBean =
                    Gson().fromJson(message.content, RoomMessageBean::class.java)
                // Plays only a message that names an .svga file. effectBean is a second parse of
                // the same content.
                if (effectBean.message.length > 0 && effectBean.message.contains(".svga")) {
                    listener.activity.playVIPTX(effectBean.message)
                }
            }
            "60011" -> {
                listener.activity.refreshMsgList(roomMessageBean)
            }
            "60012" -> {
                listener.activity.refreshMsgList(roomMessageBean)
            }
            "60013" -> {
                listener.activity.refreshMsgList(roomMessageBean)
            }
            "60014" -> {
                listener.activity.refreshMsgList(roomMessageBean)
            }
        }
    }
}
