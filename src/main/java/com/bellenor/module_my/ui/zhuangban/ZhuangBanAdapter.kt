/*
 * Binds each ZhungBanBean to a grid cell with its image, name, expiry time and a use button whose
 * text, background and colour follow is_using.
 */
package com.bellenor.module_my.ui.zhuangban

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.module_my.R
import com.bellenor.module_my.model.ZhungBanBean

class ZhuangBanAdapter :
    BaseQuickAdapter<ZhungBanBean, BaseViewHolder>(
        R.layout.item_zhuangban_list,
        ArrayList<ZhungBanBean>()
    ) {

    override fun convert(helper: BaseViewHolder, item: ZhungBanBean) {
        // Registers tv_use for child clicks, so the fragment's item-child listener gets taps on
        // the button, not on the whole cell.
        helper.addOnClickListener(R.id.tv_use)
        Glide.with(mContext).load(item.base_image).into(helper.getView<ImageView>(R.id.iv_img))
        val use=helper.getView<TextView>(R.id.tv_use)
        if (item.is_using==1){//已使用
            helper.setText(R.id.tv_use,"已使用")
            helper.getView<View>(R.id.tv_use).setBackgroundResource(R.drawable.shape_zhuangban2)
            use.setTextColor(Color.parseColor("#ff7a4dfb"))
        }else{//使用
            helper.setText(R.id.tv_use,"使用")
            helper.getView<View>(R.id.tv_use).setBackgroundResource(R.drawable.shape_zhuangban3)
            use.setTextColor(Color.parseColor("#ffffff"))
        }
        // Each space in the TimeUtil result becomes a line break before the 到期 suffix is added.
        helper.setText(R.id.tv_time,TimeUtil.toDateYmdHan(item.end_time).replace(" ","\n")+"到期")

            .setText(R.id.tv_name,item.title)


    }


}
