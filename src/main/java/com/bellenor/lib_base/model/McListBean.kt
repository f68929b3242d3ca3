package com.bellenor.lib_base.model

/** A room's seats: the host seat and the eight mic seats in order. */
data class McListBean(
    var host_info: McInfo = McInfo(),
    var mc_list: ArrayList<McInfo> = arrayListOf()
)
