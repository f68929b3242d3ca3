/*
 * Turns room messages into single lines of white text. data is a public list, getItemCount reads
 * its size, and onBindViewHolder formats each entry through line.
 */
package com.bellenor.module_live.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellenor.module_live.model.RoomMessageBean

/** The room's message list: one line of text per message, worded by its messageType. */
class RoomMessageAdapter(private val context: Context) : RecyclerView.Adapter<RoomMessageAdapter.Holder>() {
    /**
     * Callers change this list directly and must notify the adapter themselves.
     */
    val data: MutableList<RoomMessageBean> = mutableListOf()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val t = TextView(context)
        t.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        t.setTextColor(Color.WHITE)
        // Padding values are pixels, as setPadding takes them.
        t.setPadding(16, 8, 16, 8)
        return Holder(t)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = line(data[position])
    }

    fun line(m: RoomMessageBean): String {
        // A missing userInfoA or userInfoB gives an empty name, so the kick, mic and mute lines
        // then show a blank in that place.
        val a = m.userInfoA?.nickName ?: ""
        val b = m.userInfoB?.nickName ?: ""
        // Unlisted types, including a null type, fall back to the raw message text.
        return when (m.messageType) {
            "60001" -> "${m.nickName} ${m.message}"
            "60002" -> "${m.open_box.user_info.nick_name} 开出了 " + m.open_box.gift_list.joinToString("、") { "${it.gift_name}x${it.num}" }
            "60003" -> with(m.send_gift) { "${send_user_info.nick_name} 送给 ${recived_user_info.nick_name} ${gift_name} x$num" }
            "60004" -> "${m.nickName}：${m.message}"
            "60005" -> "${m.nickName}：[表情]"
            "60011" -> "$a 被 $b 踢出了房间"
            "60012" -> "$a 被 $b 抱下了麦"
            "60013" -> "$a 被 $b 抱上了麦"
            "60014" -> "$a 被 $b 禁言"
            "222" -> "${m.nickName} 发起了PK"
            else -> m.message
        }
    }
}
