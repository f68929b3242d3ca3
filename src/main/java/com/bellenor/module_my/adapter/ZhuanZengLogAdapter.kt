/*
 * Binds TiXianLogBean records into item_log_zhuanzeng rows with the same title and time format as
 * the withdrawal log, but with the money shown as an addition.
 */
package com.bellenor.module_my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.module_my.R
import com.bellenor.module_my.model.TiXianLogBean

class ZhuanZengLogAdapter: BaseQuickAdapter<TiXianLogBean, BaseViewHolder>(R.layout.item_log_zhuanzeng, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: TiXianLogBean) {

        helper.setText(R.id.tv_title, "提现" + " (" + item.status_desc + ")")
            .setText(R.id.tv_title2, TimeUtil.toDateYmdHan3(item.add_time))
            .setText(R.id.tv_title3, "+"+item.money)

    }

}
