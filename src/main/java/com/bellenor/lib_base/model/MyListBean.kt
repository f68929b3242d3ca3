package com.bellenor.lib_base.model

/** An entry of the "me" menu: its icon (a mipmap id) and title. */
data class MyListBean(var img: Int, var title: String)
