package com.bellenor.lib_base.model

data class GoodsListBean(
    /*id*/
    var crid: String = "",
    /*道具费用*/
    var money: String = "",
    /*赠送积分*/
    var integral: String = "",
    /*是否选中，为了多个item之间进行选择用的*/
    var isSelect: Boolean = false
)
