/*
 * A wrap-content, focusable popup inflated from dialog_putong. It exposes its title and both
 * buttons but sets no click listeners, so the caller must wire both clicks, including any dismiss.
 */
package com.bellenor.lib_base.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.bellenor.lib_base.R

/** A plain confirm popup: a question, cancel and sure; the caller wires both buttons. */
class PuTongWindow(activity: Activity) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.dialog_putong, null),
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    /**
     * These views are public so the caller can set the title text and both click actions.
     */
    val titText: TextView = contentView.findViewById(R.id.tv_tit)
    val cancel: View = contentView.findViewById(R.id.tv_cancel)
    val sure: View = contentView.findViewById(R.id.tv_sure)

    init {
        // ColorDrawable(0) is a fully transparent background.
        setBackgroundDrawable(ColorDrawable(0))
    }
}
