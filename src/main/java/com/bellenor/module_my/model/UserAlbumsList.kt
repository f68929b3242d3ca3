/*
 * One album entry: its id, image address and a type that defaults to 1.
 */
package com.bellenor.module_my.model

data class UserAlbumsList(var aid: String = "", var image: String = "", var type: Int = 1)
