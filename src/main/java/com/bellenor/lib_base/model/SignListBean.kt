package com.bellenor.lib_base.model

data class SignListBean(
    var sign_count: Int = 0,
    var sign_list: ArrayList<SignSubList> = arrayListOf()
)
