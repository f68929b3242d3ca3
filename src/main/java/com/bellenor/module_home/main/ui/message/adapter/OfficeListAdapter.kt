/*
 * Binds official message items to list rows. Each row shows the formatted time, content and title,
 * picks an icon by whether the item has attached data, and switches its status views by that
 * data's status string.
 */
package com.bellenor.module_home.main.ui.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.module_home.R
import com.bellenor.module_home.main.model.OffiMessageBean

import java.util.ArrayList

class OfficeListAdapter : BaseQuickAdapter<OffiMessageBean, BaseViewHolder>(R.layout.item_message_office,
	ArrayList()) {
	override fun convert(helper: BaseViewHolder, item: OffiMessageBean) {
		helper.setText(R.id.textTime, TimeUtil.chatTimee2(item.add_time))
			.setText(R.id.tv_content, item.content)
			.setText(R.id.tv_title1, item.title)
		// Taps on these two buttons go to the adapter's child-click callback rather than being
		// handled here.
		helper.addOnClickListener(R.id.tv_tongyi,R.id.tv_jujue)
		if (item.data == null) {
			Glide.with(mContext).load(R.mipmap.message_type_common).into(helper.getView(R.id.ctv_img) as ImageView)
		} else {
			Glide.with(mContext).load(R.mipmap.message_type_guanxi).into(helper.getView(R.id.ctv_img) as ImageView)
		}
		// Rows are recycled, so each branch sets both status views; a status other than "1", "2"
		// or "3" leaves them as the reused row had them.
		if (item.data == null) {
			helper.getView<LinearLayout>(R.id.ll_status1).visibility = View.GONE
			helper.getView<TextView>(R.id.tv_status2).visibility = View.GONE
		} else if (item.data?.status == "3" || item.data?.status == "2") {
			helper.getView<LinearLayout>(R.id.ll_status1).visibility = View.GONE
			helper.getView<TextView>(R.id.tv_status2).visibility = View.VISIBLE
			// Status "2" shows the agreed label in the accent color, and "3" shows the rejected
			// label in grey.
			helper.getView<TextView>(R.id.tv_status2).text = if (item.data?.status == "2") "已同意" else "已拒绝"
			helper.getView<TextView>(R.id.tv_status2).setTextColor(mContext.resources.getColor(if (item.data?.status == "2") R.color.colorAccent else R.color.color666666))
		} else if (item.data?.status == "1") {
			helper.getView<LinearLayout>(R.id.ll_status1).visibility = View.VISIBLE
			helper.getView<TextView>(R.id.tv_status2).visibility = View.GONE
		}
	}
}
