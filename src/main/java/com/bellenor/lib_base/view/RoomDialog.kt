package com.bellenor.lib_base.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** A popup over the room built from the caller's layout; the caller finds its views in getmMenuView(). */
class RoomDialog(activity: Activity, layoutRes: Int) : PopupWindow(
    LayoutInflater.from(activity).inflate(layoutRes, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    fun getmMenuView(): View = contentView
}
