/*
 * Lists collected rooms in item_shoucang rows with their cover, name and room number. Taps on the
 * enter button go through the adapter's child-click listener.
 */
package com.bellenor.module_my.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.module_my.R
import com.bellenor.module_my.model.CollectRoomListBean

class ShouCangRoomAdapter : BaseQuickAdapter<CollectRoomListBean, BaseViewHolder>(R.layout.item_shoucang, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: CollectRoomListBean) {

        // No placeholder or error image is set for the cover.
        Glide.with(mContext).load(item.room_cover).into(helper.getView<ImageView>(R.id.v_img))

        helper.setText(R.id.tv_title, item.room_name)
            .setText(R.id.tv_title2,"ID："+item.room_number)

        helper.addOnClickListener(R.id.tv_enter)
    }

}
