/*
 * Builds a white rounded card with a drop shadow behind a view. setShadowDrawable installs
 * ShadowDrawable as the background and pads the view by the space the shadow needs. The drawable's
 * draw insets the card by the same amounts, so the card and its shadow stay inside the view's
 * bounds.
 */
package com.bellenor.lib_base.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

object ViewUtil {
    /**
     * Gives the view a white rounded background with a soft shadow of shadowColor, shadowRadius px
     * wide, moved by offsetX/offsetY; the view is padded so its content stays inside the card.
     */
    fun setShadowDrawable(view: View, shapeRadius: Int, shadowColor: Int, shadowRadius: Int, offsetX: Int, offsetY: Int) {
        // Paint shadow layers on shapes are rendered only in software on hardware-accelerated
        // canvases before API 28, so the view draws through a software layer.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        view.background = ShadowDrawable(shapeRadius.toFloat(), shadowColor, shadowRadius.toFloat(), offsetX.toFloat(), offsetY.toFloat())
        // Each side gets shadowRadius, plus the offset on the side the shadow moves toward. For
        // example, radius 10 and offsetX 4 give a left padding of 10 and a right padding of 14,
        // while offsetX -4 gives a left of 14 and a right of 10.
        view.setPadding(shadowRadius - offsetX.coerceAtMost(0), shadowRadius - offsetY.coerceAtMost(0),
            shadowRadius + offsetX.coerceAtLeast(0), shadowRadius + offsetY.coerceAtLeast(0))
    }

    private class ShadowDrawable(
        private val radius: Float, shadowColor: Int, private val shadowRadius: Float,
        private val dx: Float, private val dy: Float
    ) : Drawable() {
        private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.TRANSPARENT
            setShadowLayer(shadowRadius, dx, dy, shadowColor)
        }
        private val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

        override fun draw(canvas: Canvas) {
            val b = bounds
            // These insets mirror the padding. With bounds 0..100, shadowRadius 10 and dx 4, the
            // card spans 10..86 horizontally.
            val card = RectF(b.left + shadowRadius - minOf(dx, 0f), b.top + shadowRadius - minOf(dy, 0f),
                b.right - shadowRadius - maxOf(dx, 0f), b.bottom - shadowRadius - maxOf(dy, 0f))
            // The shadow pass comes first, so the white card painted next covers the part of the
            // shadow under it.
            canvas.drawRoundRect(card, radius, radius, shadowPaint)
            canvas.drawRoundRect(card, radius, radius, cardPaint)
        }

        /**
         * Alpha and the colour filter reach only the card paint, not the shadow paint.
         */
        override fun setAlpha(alpha: Int) { cardPaint.alpha = alpha }
        override fun setColorFilter(colorFilter: ColorFilter?) { cardPaint.colorFilter = colorFilter }
        /**
         * The area around the card is left unpainted, so the drawable reports itself as
         * translucent.
         */
        @Suppress("OVERRIDE_DEPRECATION")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
