package com.bellenor.lib_base.socket

import com.bellenor.lib_base.model.McListBean
import com.google.gson.JsonElement

/** Envelope of every live-channel message: the code says what data holds (JSON text by toString). */
data class SocketBean(val code: Int = 0, val data: JsonElement? = null)

/** 301: the room's seats changed. */
data class SocketMicBean(val code: Int = 0, val data: McListBean = McListBean())

/** 303 / 304: a box was opened. */
data class SocketOpenBoxBean(val code: Int = 0, val data: SocketOpenBean = SocketOpenBean())

/** 306: gifts sent somewhere on the platform. */
data class SocketSendBeanAll(val code: Int = 0, val data: SocketSendBeanAllSub = SocketSendBeanAllSub())

data class SocketRoomInfo(val rid: String = "")

data class SocketSendBeanAllSub(
    val room_info: SocketRoomInfo = SocketRoomInfo(),
    val gift_list: ArrayList<SocketSendGiftBean> = arrayListOf()
)

data class SocketGiftUser(val uid: String = "", val nick_name: String = "")

data class SocketSendGiftBean(
    val gift_type: String = "",
    val gift_name: String = "",
    val num: String = "",
    val play_image: String = "",
    val base_image: String = "",
    val location: Int = 0,
    val send_user_info: SocketGiftUser = SocketGiftUser(),
    val recived_user_info: SocketGiftUser = SocketGiftUser()
)

data class SocketGiftList(val type_name: String = "", val gift_name: String = "", val base_image: String = "", val num: String = "", val open_num: String = "")
