/*
 * A full-width, wrap-height, focusable popup inflated from pop_sex_select. It only exposes its
 * three rows, so the caller sets their clicks and dismisses it.
 */
package com.bellenor.lib_base.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.bellenor.lib_base.R

/** The sex filter drop-down: all, male, female. */
class SexSelectWindow(activity: Activity) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.pop_sex_select, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    /**
     * These row views are public for the caller to wire.
     */
    val llall: View = contentView.findViewById(R.id.llall)
    val llnan: View = contentView.findViewById(R.id.llnan)
    val llnv: View = contentView.findViewById(R.id.llnv)
}
