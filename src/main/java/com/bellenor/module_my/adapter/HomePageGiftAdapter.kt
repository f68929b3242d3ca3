/*
 * Shows a user's gift tally in item_homepage_gift cells, with the total count, gift name, price
 * and image from each UserGiftList.
 */
package com.bellenor.module_my.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.module_my.R
import com.bellenor.module_my.model.UserGiftList

class HomePageGiftAdapter: BaseQuickAdapter<UserGiftList, BaseViewHolder>(R.layout.item_homepage_gift, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: UserGiftList) {
        // The count gets an x prefix and the price a 星币 suffix, so gift_total_sum 4 and gift_price
        // "10" show "x4" and "10星币".
        helper.setText(R.id.tv_num, "x"+item.gift_total_sum)
            .setText(R.id.tv_title1, item.gift_name)
            .setText(R.id.tv_title2, item.gift_price +"星币")
        // Only an error image is set, so a failed load shows no_tu and nothing stands in while
        // loading.
        Glide.with(mContext).load(item.base_image)
            .error(R.mipmap.no_tu)
            .into(helper.getView<ImageView>(R.id.iv_img))
    }

}
