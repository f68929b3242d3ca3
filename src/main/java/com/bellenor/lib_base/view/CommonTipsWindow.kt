/*
 * A full-screen, focusable popup inflated from window_common_tips. The caller fills tv_text and
 * hooks tv_yes; only the no button is wired here. Because the popup is focusable, it takes key
 * events while shown.
 */
package com.bellenor.lib_base.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.bellenor.lib_base.R

/** A centred yes/no tip: the caller sets tv_text and tv_yes's click; tv_no just closes it. */
class CommonTipsWindow(activity: Activity) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.window_common_tips, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true
) {
    /**
     * Both views are public so the caller can set the message and the yes action after
     * construction.
     */
    val tv_text: TextView = contentView.findViewById(R.id.tv_tips_text)
    val tv_yes: View = contentView.findViewById(R.id.tv_yes)

    init {
        // A transparent background keeps the full-screen window from painting anything behind its
        // layout.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView.findViewById<View>(R.id.tv_no).setOnClickListener { dismiss() }
    }
}
