/*
 * Lists single gift records in item_gift_log_list_sub rows, one GiftLogSubBean per row: gift name
 * with count, total price, a time formatted by TimeUtil.chatTimee2, and the gift image.
 */
package com.bellenor.module_my.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.module_my.R
import com.bellenor.module_my.model.GiftLogSubBean

class GiftLogSubAdapter: BaseQuickAdapter<GiftLogSubBean, BaseViewHolder>(R.layout.item_gift_log_list_sub, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: GiftLogSubBean) {

        // Name and count are joined by an x, so gift_name "Rose" and gift_num 3 give "Rosex3".
        helper.setText(R.id.tv_title2, item.gift_name + "x" + item.gift_num)
            .setText(R.id.tv_title3, item.gift_total_price.toString())
            .setText(R.id.tv_title4, TimeUtil.chatTimee2(item.add_time))

        Glide.with(mContext).load(item.base_image)
            .into(helper.getView<ImageView>(R.id.v_img))
    }

}
