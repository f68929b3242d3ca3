/*
 * Builds the room's message input popup in code: a white horizontal row whose edit field takes all
 * spare width, with the send button after it. The views carry the ids R.id.editMessage and
 * R.id.btn_ok, so findViewById on the content view finds them, and they are also exposed as
 * fields. The popup is focusable so the edit field can receive keyboard input.
 */
package com.bellenor.module_live.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.bellenor.module_live.R

/** The room's input line: a text field and a send button over the keyboard. */
class KeybordWindow(activity: Activity) : PopupWindow(activity) {
    @JvmField val editMessage: EditText = EditText(activity)
    @JvmField val btn_ok: Button = Button(activity)

    init {
        val row = LinearLayout(activity)
        row.orientation = LinearLayout.HORIZONTAL
        row.setBackgroundColor(Color.WHITE)
        editMessage.id = R.id.editMessage
        btn_ok.id = R.id.btn_ok
        editMessage.hint = "说点什么吧"
        btn_ok.text = "发送"
        row.addView(editMessage, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(btn_ok)
        contentView = row
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
