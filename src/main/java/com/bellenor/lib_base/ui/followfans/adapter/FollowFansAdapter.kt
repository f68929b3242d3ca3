/*
 * Binds each FollowFansBean row and routes taps on the portrait and on both buttons to the
 * adapter's child click listener.
 */
package com.bellenor.lib_base.ui.followfans.adapter

import android.widget.ImageView
import com.bellenor.lib_base.R
import com.bellenor.lib_base.model.FollowFansBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** Portrait, name, and "回关" for someone I don't follow or "已关注" (unfollow) for someone I do. */
class FollowFansAdapter(data: MutableList<FollowFansBean>) :
    BaseQuickAdapter<FollowFansBean, BaseViewHolder>(R.layout.item_follow_fans, data) {
    override fun convert(helper: BaseViewHolder, item: FollowFansBean) {
        // Exactly one button shows: btn_ok is gone when is_follow is "2", and btn_no_ok is gone
        // otherwise. Any other value, the empty string included, counts as not followed.
        helper.setText(R.id.tv_name, item.nick_name)
            .setGone(R.id.btn_ok, item.is_follow != "2")
            .setGone(R.id.btn_no_ok, item.is_follow == "2")
            .addOnClickListener(R.id.ci_head, R.id.btn_no_ok, R.id.btn_ok)
        // An empty head_pic skips loading and leaves the image view as it was.
        if (item.head_pic.isNotEmpty()) Glide.with(mContext).load(item.head_pic).into(helper.getView<ImageView>(R.id.ci_head))
    }
}
