/*
 * Fills each item_log_duihuan row from one DuiHuanLogBean: a fixed title, add_time shown as is,
 * and the amount.
 */
package com.bellenor.module_my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.module_my.R
import com.bellenor.module_my.model.DuiHuanLogBean

class DuiHuanLogAdapter: BaseQuickAdapter<DuiHuanLogBean, BaseViewHolder>(R.layout.item_log_duihuan, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: DuiHuanLogBean) {

        helper.setText(R.id.tv_title, "余额兑换")
            .setText(R.id.tv_title2, item.add_time)
            .setText(R.id.tv_title3, "-" + item.money+"余额")



    }

}
