/*
 * One banner entry; every field is a string defaulting to empty.
 */
package com.bellenor.module_home.main.model

data class BannerBean(
    val bid: String="",
    val aid: String="",
    val image: String="",
    val sort: String="",
    val url: String="",
    val type : String = ""
)
