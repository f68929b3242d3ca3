package com.bellenor.lib_base.model

data class MessageReadBean(
    /*系统消息未读数*/
    var system_no_read_count:Int=0,
    /*订单消息未读数*/
    var order_no_read_count:Int=0,
    /*关系消息未读数*/
    var relation_no_read_count:Int=0,
)
