/*
 * Shows album cells in item_my_pics. A type of 1 marks a real picture and any other type marks an
 * add slot with its own placeholder. Clicks on the delete icon go to the adapter's child-click
 * listener. Whether the icon shows depends on the item type and on the showDel flag passed to the
 * constructor.
 */
package com.bellenor.module_my.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.module_my.R
import com.bellenor.module_my.model.UserAlbumsList

class MyPicListAdapter(private val showDel: Boolean) :

    BaseQuickAdapter<UserAlbumsList, BaseViewHolder>(R.layout.item_my_pics, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: UserAlbumsList) {

        // The click is registered even when the icon ends up hidden.
        helper.addOnClickListener(R.id.iv_del)

        val view = helper.getView<ImageView>(R.id.iv_del)

        if (item.type == 1) {
            view.visibility = View.VISIBLE
            Glide.with(mContext).load(item.image)
                .placeholder(R.mipmap.no_tu)
                .error(R.mipmap.no_tu)
                .into(helper.getView<ImageView>(R.id.iv_img))
        } else {
            view.visibility = View.GONE
            Glide.with(mContext).load(item.image)
                .placeholder(R.mipmap.icon_add_pic)
                .error(R.mipmap.icon_add_pic)
                .into(helper.getView<ImageView>(R.id.iv_img))
        }

            // This check runs last and sets the icon's final state. With showDel false the icon
            // stays hidden even for type 1 pictures, and it overrides the visibility set in the
            // branches above.
            if (showDel && item.type == 1) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }


    }

}
