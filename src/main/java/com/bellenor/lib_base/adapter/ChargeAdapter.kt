/*
 * Grid adapter over list_adapter, which callers fill and change directly. getView reuses
 * convertView when it is given, writes each item's integral and money as text, and marks the
 * selected item both with the view's selected state and with its background color.
 */
package com.bellenor.lib_base.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.bellenor.lib_base.R
import com.bellenor.lib_base.model.GoodsListBean

/** The recharge goods grid: coins and price of each item, the selected one highlighted. */
class ChargeAdapter(private val context: Context) : BaseAdapter() {
    /**
     * The list is public and mutable, and the adapter holds no copy of it, so changes show only
     * after notifyDataSetChanged.
     */
    val list_adapter: MutableList<GoodsListBean> = ArrayList()

    override fun getCount() = list_adapter.size

    override fun getItem(position: Int) = list_adapter[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_charge, parent, false)
        val item = list_adapter[position]
        // For example, integral "60" and money "6" show as "60星币" and "¥6".
        view.findViewById<TextView>(R.id.tv_charge_integral).text = item.integral + "星币"
        view.findViewById<TextView>(R.id.tv_charge_money).text = "¥" + item.money
        view.isSelected = item.isSelect
        // Both colors are set explicitly, because a recycled view keeps the background of the item
        // it showed before.
        view.setBackgroundColor(if (item.isSelect) Color.parseColor("#D9CCFF") else Color.parseColor("#F2F2F2"))
        return view
    }
}
