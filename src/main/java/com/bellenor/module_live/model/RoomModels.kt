package com.bellenor.module_live.model

/** room/get_room_user_info: a user as seen from a room. */
data class OtherUserBean(
    var uid: Int = 0,
    var nick_name: String = "",
    var head_pic: String = "",
    var special_uid: String = "0",
    var user_world_status: Int = 1,
    var user_micro_status: Int = 1,
    var contribution_level_image: String = "",
    var charm_level_image: String = "",
    var ry_uid: String = ""
)

/** room/get_user_world_status: 2 = muted in chat. */
data class UserWorldStatus(var lock_status: Int = 1)

data class RoomUserSub(var uid: String = "", var nick_name: String = "", var head_pic: String = "")

/** room/get_room_user_list: users on a seat and the others; position and showSearch are the caller's. */
data class RoomUserList(
    var micro_user_list: List<RoomUserSub> = arrayListOf(),
    var unmicro_user_list: List<RoomUserSub> = arrayListOf(),
    var position: Int = 0,
    var showSearch: Boolean = false
)

data class RoomAdminList(var admin_list: ArrayList<RoomUserSub> = arrayListOf())

data class RoomBgBean(var bid: String = "", var image: String = "", var isSlect: Boolean = false)

data class EmojiBean(var eid: String = "", var emoji_name: String = "", var image: String = "") : java.io.Serializable

/** An emoji as sent: image plays `second` times on the sender's seat; result 2 also puts it in the chat. */
data class EmojiDetailBean(var eid: String = "", var image: String = "", var second: String = "1", var result: Int = 0, var result_image: String = "")

data class BoxPriceBean(var open_price: String = "")

data class BoxJiLuBean(var gift_name: String = "", var num: String = "", var add_time: String = "", var base_image: String = "")

data class BoxJiangChiBean(var gift_price: String = "", var gift_name: String = "", var base_image: String = "")

/** box/get_box_user_sqb_rank: one lucky open, the best prize a user drew. */
data class ShouQiBangBean(var uid: String = "", var nick_name: String = "", var head_pic: String = "", var gift_name: String = "", var gift_price: String = "", var base_image: String = "", var num: String = "", var add_time: String = "")

data class RankBean(var list: ArrayList<RankListBean> = arrayListOf())

/** A gift in the user's pack. */
data class UserPackBean(var gid: String = "", var gift_name: String = "", var base_image: String = "", var num: Int = 0, var gift_price: String = "", var checked: Boolean = false)
