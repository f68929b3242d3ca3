/*
 * Binds each MyPlayListBean to a play_item_my_play_list row, showing the game name, a Glide-loaded
 * icon and a status badge styled by the item's status code.
 */
package com.bellenor.module_play.renzheng.select_game

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.module_play.R
import com.bellenor.module_play.model.MyPlayListBean

/**
 * Starts with an empty ArrayList, so rows appear only after data is given to the BaseQuickAdapter
 * base class.
 */
class MyPlayListAdapter :
    BaseQuickAdapter<MyPlayListBean, BaseViewHolder>(
        R.layout.play_item_my_play_list,
        ArrayList()
    ) {


    override fun convert(helper: BaseViewHolder, item: MyPlayListBean) {
        var tv_status = helper.getView<TextView>(R.id.tv_status)
        // Status is compared as a string: "1", "2" and "3" each set a drawable, color and label,
        // and any other value leaves tv_status unchanged.
        if (item.status == "1") {
            tv_status.setBackgroundResource(R.drawable.play_shenhe2)
            tv_status.setTextColor(Color.parseColor("#6283FF"))
            tv_status.text = "审核中"
        } else if (item.status == "2") {
            tv_status.setBackgroundResource(R.drawable.play_shenhe1)
            tv_status.setTextColor(Color.parseColor("#AE5CFA"))
            tv_status.text = "已认证"
        } else if (item.status == "3") {
            tv_status.setBackgroundResource(R.drawable.play_shenhe3)
            tv_status.setTextColor(Color.parseColor("#FF627C"))
            tv_status.text = "审核失败"
        }
        helper.setText(R.id.tv_text, item.game_name)

        // The no_tu image fills iv_img while the icon loads and if loading fails.
        Glide.with(mContext)
            .load(item.game_ico2)
            .placeholder(R.mipmap.no_tu)
            .error(R.mipmap.no_tu)
            .into(helper.getView<ImageView>(R.id.iv_img))
    }

}
