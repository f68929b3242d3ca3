/*
 * Parses one raw socket text frame and applies it to AdminRoomActivity. SocketClient.onMessage
 * posts it to the UI thread. Gson first reads a SocketBean only for its code. Each branch then
 * parses a bean for that code and updates view-model LiveData, the room message adapter, gift
 * animations, the barrage view or the PK state. Codes with no branch are ignored. Any exception is
 * logged and the rest of that frame is skipped.
 */
package com.bellenor.module_live.ui.room

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.orient.tea.barragephoto.ui.BarrageView
import com.bellenor.lib_base.model.McInfo
import com.bellenor.lib_base.socket.PKBean
import com.bellenor.lib_base.socket.SocketBean
import com.bellenor.lib_base.socket.SocketMicBean
import com.bellenor.lib_base.socket.SocketNumBean
import com.bellenor.lib_base.socket.SocketOpenBoxBean
import com.bellenor.lib_base.socket.SocketSendBean
import com.bellenor.lib_base.socket.SocketSendBeanAll
import com.bellenor.lib_base.socket.SocketUserJoinBean
import com.bellenor.lib_base.util.log2
import com.bellenor.module_live.R
import com.bellenor.module_live.model.PushBean
import com.bellenor.module_live.model.RoomMessageBean

/**
 * Only the activity is reached through the client. run must execute on the main thread because it
 * touches views and assigns LiveData.value.
 */
class AdminRoomSocketMessageRunnable(
    private val socket: SocketClient,
    private val message: String
) : Runnable {
    override fun run() {
        message.log2()
        try {
            // This parse only selects the branch, and each branch parses its own bean again.
            val base = Gson().fromJson(message, SocketBean::class.java)
            when (base.code) {
                210 -> {
                    // Unlike the other branches, this one parses the string form of base.data
                    // rather than the whole message.
                    val bean = Gson().fromJson(base.data.toString(), SocketNumBean::class.java)
                    socket.activity.viewModel.onilneNum.postValue(bean.online_num.toString())
                    // The online flag of the view at index 1 is set true only when is_online
                    // equals 2.
                    socket.activity.mcViews[1]
                        .setTingOnLine(bean.is_online == 2)

                }
                300 -> {
                    val bean = Gson().fromJson(message, SocketUserJoinBean::class.java)
                    // The bean's zq_title is used as the text when it is non-empty, otherwise a
                    // fixed entry text. The row is tagged "60001".
                    socket.activity.roomMessageAdapter.data.add(
                        RoomMessageBean(
                            if (TextUtils.isEmpty(bean.data.zq_title)) "进入了直播间" else bean.data.zq_title,
                            "60001",
                            bean.data.nick_name, bean.data.uid.toString(), bean.data.charm_level_image
                        )
                    )
                    // The whole list is refreshed, then it scrolls toward data.size, the end of
                    // the list.
                    socket.activity.roomMessageAdapter.notifyDataSetChanged()
                    socket.activity.findViewById<RecyclerView>(R.id.rv_msg)
                        .smoothScrollToPosition(
                            socket.activity.roomMessageAdapter.data.size
                        )
                }
                301 -> {
                    val bean = Gson().fromJson(message, SocketMicBean::class.java)
                    // The raw bean is kept in mcListBean_old. Assigning value requires the main
                    // thread, which the runOnUiThread posting provides.
                    socket.activity.viewModel.mcListBean_old.value = bean.data

                    // The flat list puts the host first and then the mic list. For example, a host
                    // plus 3 mics gives 4 entries with the host at index 0.
                    val list = java.util.ArrayList<McInfo>()
                    list.add(socket.activity.viewModel.mcListBean_old.value!!.host_info)
                    list.addAll(socket.activity.viewModel.mcListBean_old.value!!.mc_list)
                    socket.activity.viewModel.mcListBean.value = list


                }

                302 -> {
                    val bean = Gson().fromJson(message, SocketSendBean::class.java)

                    // Each gift becomes one "60003" row. gift_type "2" also plays the SVGA from
                    // play_image, "1" starts the fly animation, and any other type is only listed.
                    for (i in 0 until bean.data.gift_list.size) {
                        val giftMessage = RoomMessageBean()
                        giftMessage.messageType = "60003"
                        giftMessage.send_gift = bean.data.gift_list[i]
                        socket.activity.roomMessageAdapter.data.add(giftMessage)

                        if (TextUtils.equals(
                                bean.data.gift_list[i].gift_type,
                                "2"
                            )
                        ) {
                            socket.activity.showServerSVG(
                                bean.data.gift_list[i].play_image,
                                socket.activity.mDataBinding.svgaImage
                            )
                        } else if (TextUtils.equals(bean.data.gift_list[i].gift_type, "1")) {
                            socket.activity.setFlyAnimate(bean.data.gift_list[i])
                        }
                    }

                    // Notification is sent once after all gifts are added, not once per gift.
                    socket.activity.roomMessageAdapter.notifyDataSetChanged()
                    socket.activity.findViewById<RecyclerView>(R.id.rv_msg)
                        .smoothScrollToPosition(socket.activity.roomMessageAdapter.data.size)
                }
                303 -> {
                    val bean = Gson().fromJson(message, SocketOpenBoxBean::class.java)
                    val boxMessage = RoomMessageBean()
                    boxMessage.messageType = "60002"
                    boxMessage.open_box = bean.data
                    // Unlike the other message branches, this one passes the row to refreshMsgList
                    // instead of changing the adapter itself.
                    socket.activity.refreshMsgList(boxMessage)
                }
                304 -> {
                    val bean = Gson().fromJson(message, SocketOpenBoxBean::class.java)
                    val pushBean = PushBean()
                    pushBean.type2 = "award"
                    pushBean.socketOpenBean = bean.data
                    // The item is added to the barrage 1000 ms later through the view's handler.
                    // The ?. call skips the add if mBarrageViewAdapter is null at that moment.
                    socket.activity.findViewById<BarrageView>(R.id.barrage_view).postDelayed({
                        socket.activity.mBarrageViewAdapter?.add(pushBean)
                    }, 1000)
                }
                305 -> {
                    val bean =
                        Gson().fromJson(message, SocketUserJoinBean::class.java)

                    // This branch uses the constructor without a level image, with a fixed text
                    // and type "59999".
                    socket.activity.roomMessageAdapter.data.add(
                        RoomMessageBean(
                            "进入孤独星球",
                            "59999",
                            bean.data.nick_name,
                            bean.data.uid.toString()
                        )
                    )
                    socket.activity.roomMessageAdapter.notifyDataSetChanged()
                    socket.activity.findViewById<RecyclerView>(R.id.rv_msg)
                        .smoothScrollToPosition(
                            socket.activity.roomMessageAdapter.data.size
                        )
                }
                306 -> {
                    val bean =
                        Gson().fromJson(message, SocketSendBeanAll::class.java)

                    val pushBean = PushBean()
                    pushBean.type2 = "gift"
                    pushBean.sendBeanAllSub = bean.data
                    // This is the same delayed barrage add as code 304, with the gift payload and
                    // type2 "gift".
                    socket.activity.findViewById<BarrageView>(R.id.barrage_view).postDelayed({
                        socket.activity.mBarrageViewAdapter?.add(pushBean)
                    }, 1000)
                    // Gifts sent in this room are not repeated in the message list
                    if (socket.activity.rid != bean.data.room_info.rid) {
                        // List rows are added only when the gift's room_info.rid differs from the
                        // activity's rid.
                        for (i in bean.data.gift_list.indices) {
                            val giftMessage = RoomMessageBean()
                            giftMessage.messageType = "60003"
                            giftMessage.send_gift = bean.data.gift_list[i]
                            socket.activity.roomMessageAdapter.data.add(giftMessage)
                        }
                        socket.activity.roomMessageAdapter.notifyDataSetChanged()
                        socket.activity.findViewById<RecyclerView>(R.id.rv_msg)
                            .smoothScrollToPosition(socket.activity.roomMessageAdapter.data.size)
                    }
                }
                220 -> {
                    // Stores the PK bean on the activity, where AdminRoomPkTimerTask reads
                    // data.end_seconds on each tick, then calls setSocketPK with 2.
                    socket.activity.giftSocketBeanPK = Gson().fromJson(message, PKBean::class.java)
                    socket.activity.setSocketPK(2)
                }
                else -> {

                }
            }
        } catch (e: Exception) {
            // Gson parse errors and UI errors alike end up here. The frame is logged and not
            // retried.
            e.toString().log2()
        }

    }


}
