/*
 * Holds the room id returned by a room match request.
 */
package com.bellenor.module_play.model

data class RoomMatchBean(var rid: String = "")
