package com.bellenor.lib_base.socket

/**
 * pk socket实体类
 */
data class PKBean(

    val code :Int = 0,
    val data :GiftSocketBeanPK = GiftSocketBeanPK()

)
