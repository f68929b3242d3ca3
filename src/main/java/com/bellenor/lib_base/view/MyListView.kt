package com.bellenor.lib_base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/** A list view that shows all its rows, for use inside a scroll view. */
class MyListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
