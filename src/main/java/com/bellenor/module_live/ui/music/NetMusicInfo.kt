/*
 * Plain Kotlin data holders in which every field defaults to an empty string.
 */
package com.bellenor.module_live.ui.music

data class NetMusicInfo(var id: String = "", var name: String = "", var artist: String = "")

data class NetMusicInfo2(var url: String = "", var size: String = "")
