/*
 * Binds one row per gift sender, taking the nickname, ID, total sent amount, last send time and
 * avatar from GiftLogBean and its send_user_info.
 */
package com.bellenor.module_my.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.module_my.R
import com.bellenor.module_my.model.GiftLogBean

class GiftLogAdapter: BaseQuickAdapter<GiftLogBean, BaseViewHolder>(R.layout.item_gift_log_list, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: GiftLogBean) {

        helper.setText(R.id.tv_name, item.send_user_info.nick_name)
            .setText(R.id.tv_id, "ID："+ item.send_user_info.uid)
            .setText(R.id.tv_num, item.total_send_amount)
            .setText(R.id.tv_time, TimeUtil.toDateYmd(item.last_send_time))

        // The launcher icon shows while the avatar loads and replaces it if the load fails, so a
        // recycled row does not keep the previous sender's picture.
        Glide.with(mContext).load(item.send_user_info.head_pic)
            .error(R.mipmap.ic_launcher_app)
            .placeholder(R.mipmap.ic_launcher_app)
            .into(helper.getView<ImageView>(R.id.v_img))
    }

}
