/*
 * Data holder whose two balance strings default to "0", alongside an Int prize total and a gift
 * list.
 */
package com.bellenor.module_live.model

data class OpenBoxBean(
    var user_money: String = "0",
    var user_bean: String = "0",
    var user_win_gift_total_value: Int = 0,       //单次中奖礼物奖励总价值
    var win_gift_list: List<OpenGiftBean> = arrayListOf()   //中奖列表
)
