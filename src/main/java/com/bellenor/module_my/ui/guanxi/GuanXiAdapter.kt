/*
 * Binds each relation record to one row: the recipient's avatar is loaded through Glide, and the
 * row shows the nickname and recipient id plus a release button.
 */
package com.bellenor.module_my.ui.guanxi

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.module_my.R
import com.bellenor.module_my.model.UserRelationListBean

class GuanXiAdapter(private val showDel:Boolean) : BaseQuickAdapter<UserRelationListBean, BaseViewHolder>(R.layout.item_guanxi, arrayListOf()) {
    override fun convert(helper: BaseViewHolder, item: UserRelationListBean) {

        Glide.with(mContext).load(item.reciveduser_info.head_pic).into(helper.getView(R.id.v_img) as ImageView)
        helper.setText(R.id.tv_title,item.reciveduser_info.nick_name)
            .setText(R.id.tv_title2,"ID："+item.recived_uid)
        // Clicks on the release button go to the host's item-child listener rather than the row
        // click.
        helper.addOnClickListener(R.id.tv_jiechu)
        // The release button is visible only when showDel is true and gone otherwise.
        helper.setGone(R.id.tv_jiechu, showDel)

    }

}
