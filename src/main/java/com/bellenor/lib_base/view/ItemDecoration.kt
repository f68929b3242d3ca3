/*
 * Gives every RecyclerView item the same gap on each side. Unless only offsets are requested, it
 * also fills those gaps with the colour by drawing a rectangle behind each child that reaches into
 * the child's offsets.
 */
package com.bellenor.lib_base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gaps of horizontal by vertical dp between items, drawn in color unless only the offsets are wanted. */
class ItemDecoration(context: Context?, color: Int, horizontal: Float, vertical: Float) : RecyclerView.ItemDecoration() {
    /**
     * With a null context the density is 1, so the dp values are used as raw pixels.
     */
    private val density = context?.resources?.displayMetrics?.density ?: 1f
    /**
     * Half the gap goes on each side, so two neighbours add up to the full gap. For example, 10dp
     * at density 3 gives 15px per side.
     */
    private val h = (horizontal * density / 2).toInt()
    private val v = (vertical * density / 2).toInt()
    private val paint = Paint().apply { this.color = color }
    private var onlyOffsets = false

    fun setOnlySetItemOffsetsButNoDraw(onlyOffsets: Boolean) {
        this.onlyOffsets = onlyOffsets
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item gets the same offsets, including the first and last, so the list's edges
        // carry half a gap.
        outRect.set(h, v, h, v)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (onlyOffsets) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // onDraw runs beneath the children, so the child covers the middle of this rectangle
            // and only the gap ring stays visible.
            c.drawRect((child.left - h).toFloat(), (child.top - v).toFloat(), (child.right + h).toFloat(), (child.bottom + v).toFloat(), paint)
        }
    }
}
