/*
 * Binds order message items to rows showing time, content and title, the same fields the office
 * list binds but with the order row layout.
 */
package com.bellenor.module_home.main.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.module_home.R
import com.bellenor.module_home.main.model.OffiMessageBean

import java.util.ArrayList

class OrderMessageListAdapter : BaseQuickAdapter<OffiMessageBean, BaseViewHolder>(R.layout.item_message_order,
	ArrayList()) {
	override fun convert(helper: BaseViewHolder, item: OffiMessageBean) {
		helper.setText(R.id.textTime, TimeUtil.chatTimee2(item.add_time))
			.setText(R.id.tv_content, item.content)
			.setText(R.id.tv_title1, item.title)
		// Taps on this view go to the adapter's child-click callback.
		helper.addOnClickListener(R.id.tv_status2)
	}
}
