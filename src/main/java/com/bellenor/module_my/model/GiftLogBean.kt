/*
 * A sender's user record, the total amount sent, and the last send time as a number.
 */
package com.bellenor.module_my.model

data class GiftLogBean(
    var send_user_info: UserRelationUserBean = UserRelationUserBean(),
    var total_send_amount: String = "",
    var last_send_time: Long = 0
)
