/*
 * Renders task rows with the task image, its name, progress as complete_num over num, and its
 * reward. Each row also has an action button whose label, text colour and background follow the
 * status string. Taps on that button go to the adapter's child-click listener.
 */
package com.bellenor.module_my.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.module_my.R
import com.bellenor.module_my.model.UserTaskBean

class UserTaskAdapter : BaseQuickAdapter<UserTaskBean, BaseViewHolder>(R.layout.item_user_task, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: UserTaskBean) {
        helper.addOnClickListener(R.id.tv_text1)
        helper.setText(R.id.tv_text2, item.task_name)
            .setText(R.id.tv_text3, "(" + item.complete_num + "/" + item.num + ")")
            .setText(R.id.tv_text4, "奖励：" + item.give_bean)

        Glide.with(this.mContext).load(item.image)
            .error(R.mipmap.ic_launcher_app)
            .placeholder(R.mipmap.ic_launcher_app)
            .into(helper.getView<ImageView>(R.id.iv_img))

        val view = helper.getView<TextView>(R.id.tv_text1)

        // status is compared as a String. Values other than "1", "2" and "3" change nothing, so a
        // recycled view keeps the button label and look from the item it last showed.
        when (item.status) {
            "1" -> {
                //待完成
                view.text = "待完成"
                view.setTextColor(mContext.resources.getColor(R.color.white))
                view.setBackgroundResource(R.drawable.shape_butt_main_20)
            }
            "2" -> {
                //待领取
                view.text = "待领取"
                view.setTextColor(mContext.resources.getColor(R.color.white))
                view.setBackgroundResource(R.drawable.shape_task_bg15)
            }
            "3" -> {
                //已完成
                view.text = "已完成"
                view.setTextColor(mContext.resources.getColor(R.color.color333333))
                view.setBackgroundResource(R.drawable.shape_eeeeee_bg15)
            }

        }

    }

}
