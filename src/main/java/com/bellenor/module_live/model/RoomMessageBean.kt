/*
 * Carries one room message: its text, a type string, sender fields and several payload objects,
 * all mutable and all given defaults.
 */
package com.bellenor.module_live.model

import com.bellenor.lib_base.socket.GroupAUserInfoBean
import com.bellenor.lib_base.socket.SocketOpenBean
import com.bellenor.lib_base.socket.SocketSendGiftBean

/**
 * Only the VIP field and the two user-info fields may be null; the other payloads default to new
 * empty instances.
 */
data class RoomMessageBean(
    var message: String = "",
    var messageType: String = "",
    var nickName: String = "",
    var user_id: String = "",
    var charm_level_image: String = "",
    var open_box: SocketOpenBean = SocketOpenBean(),
    var send_gift: SocketSendGiftBean = SocketSendGiftBean(),
    var emojiDetailBean: EmojiDetailBean = EmojiDetailBean(),
    var userVipInfo: MessageUserVipInfo? = null,
    var userInfoA: MessageUserInfo? = null,
    var userInfoB: MessageUserInfo? = null,
    var group_user_info: ArrayList<GroupAUserInfoBean> = arrayListOf(),
)
