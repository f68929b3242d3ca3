package com.bellenor.module_live.model

/** A row of the room's user list: 1 / 3 are the two headers, 2 a user on a seat, 4 a user off the seats. */
data class RoomMultipleItem(val itemType: Int, val data: RoomUserSub)
