/*
 * Builds in code a dialog listing a room's users from RoomMultipleItem rows under two count
 * headers, with an optional nickname search field above a scrolling column. setUserCount stores
 * the rows and counts, then calls fill. Each edit of the search text calls fill again, which
 * discards and recreates every row. Tapping a user row reports that user through
 * OnOperationMicListener and dismisses the dialog.
 */
package com.bellenor.module_live.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.bellenor.module_live.model.RoomMultipleItem
import com.bellenor.module_live.model.RoomUserSub

/**
 * The room's online users: those on a seat, then the others; tapping one of the others puts them on
 * seat `position` (through the listener). With search on, a field filters the list by nickname.
 */
class SelectPeopleUpVideoDialog(context: Context, private val position: Int, private val listener: OnOperationMicListener) : Dialog(context) {

    interface OnOperationMicListener {
        fun toUpMic(index: Int, id: String, temp: RoomUserSub)
        fun toDownMic(id: String)
    }

    private val search = EditText(context)
    private val rows = LinearLayout(context)
    private var items: List<RoomMultipleItem> = emptyList()
    private var onSeat = 0
    private var offSeat = 0

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        search.hint = "搜索昵称"
        search.visibility = View.GONE
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = fill()
        })
        rows.orientation = LinearLayout.VERTICAL
        val scroll = ScrollView(context)
        scroll.addView(rows)
        root.addView(search)
        root.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(root)
    }

    /**
     * This only toggles visibility. Text already typed stays in the field and keeps filtering
     * while hidden.
     */
    fun setInfo(showSearch: Boolean) {
        search.visibility = if (showSearch) View.VISIBLE else View.GONE
    }

    /**
     * onSeat and offSeat are shown in the headers exactly as passed, not counted from list. The
     * list reference is kept, so every later fill reads it again.
     */
    fun setUserCount(list: ArrayList<RoomMultipleItem>, seats: Int, onSeat: Int, offSeat: Int) {
        items = list
        this.onSeat = onSeat
        this.offSeat = offSeat
        fill()
    }

    private fun fill() {
        rows.removeAllViews()
        val key = search.text.toString().trim()
        for (item in items) {
            val t = TextView(context)
            t.setPadding(24, 16, 24, 16)
            when (item.itemType) {
                1 -> t.text = "麦上用户（$onSeat）"
                3 -> t.text = "麦下用户（$offSeat）"
                else -> {
                    // Headers never reach this branch, so they stay even when no user under them
                    // matches. The match is a case-sensitive substring test on the trimmed text,
                    // so "An" keeps "Anna" but hides "anna".
                    if (key.isNotEmpty() && !item.data.nick_name.contains(key)) continue
                    t.text = item.data.nick_name
                    t.setOnClickListener {
                        if (item.itemType == 4) listener.toUpMic(position, item.data.uid, item.data) else listener.toDownMic(item.data.uid)
                        dismiss()
                    }
                }
            }
            rows.addView(t)
        }
    }
}
