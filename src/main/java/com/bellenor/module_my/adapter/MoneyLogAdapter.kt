/*
 * Binds each MoneyLogBean to an item_log_money row showing its remarks, time and change value.
 */
package com.bellenor.module_my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.module_my.R
import com.bellenor.module_my.model.MoneyLogBean

class MoneyLogAdapter : BaseQuickAdapter<MoneyLogBean, BaseViewHolder>(R.layout.item_log_money, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: MoneyLogBean) {

        helper.setText(R.id.tv_title, item.remarks)
            .setText(R.id.tv_title2, TimeUtil.toDateYmdHan3(item.add_time.toLong()))
            .setText(R.id.tv_title3, item.change_value)
    }

}
