/*
 * Binds each ZengSongBean to one item_log_zhuanzeng row, showing the sender's nickname, remarks,
 * ID, avatar, the change value and the add time.
 */
package com.bellenor.module_my.ui.log.zhuanzeng

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.util.GlideUtil
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.module_my.R
import com.bellenor.module_my.model.ZengSongBean

class ZhuanZengLogAdapter :
    BaseQuickAdapter<ZengSongBean, BaseViewHolder>(
        R.layout.item_log_zhuanzeng,
        arrayListOf()
    ) {
    override fun convert(helper: BaseViewHolder, item: ZengSongBean) {
        // The title is built as "nickname(remarks)", and add_time goes through toLong before
        // TimeUtil formats it.
        helper.setText(R.id.tv_title,item.from_user_info.nick_name+"("+item.remarks+")").setText(R.id.tv_title4,
            TimeUtil.toDateYmdHan3(item.add_time.toLong())
        ).setText(R.id.tv_title3,item.change_value).setText(R.id.tv_title2,"ID："+item.from_uid)
        GlideUtil.loadImglogo(mContext,item.from_user_info.head_pic,helper.getView(R.id.v_img))
    }
}
