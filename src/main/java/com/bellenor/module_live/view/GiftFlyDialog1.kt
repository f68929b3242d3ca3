/*
 * Shows a full-screen popup over the room in which gift pictures fly onto target views. Each
 * startImageFly call loads the picture with Glide into a new 48dp ImageView, then moves it over
 * 1.2 s from the start point onto the target's centre while shrinking it from 1.5 to 0.6 scale,
 * and removes it on landing. The flying counter is shared by all calls and counts pictures in the
 * air, and the popup dismisses itself when the counter falls back to zero.
 */
package com.bellenor.module_live.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import com.bellenor.module_live.R
import com.bumptech.glide.Glide

/**
 * A see-through layer over the room in which a gift's picture flies to each receiver's seat.
 * The flight starts at (left, top) when location is 0, otherwise from the middle of the screen;
 * the layer closes when the last flight lands.
 */
class GiftFlyDialog1(
    private val context: Context,
    layoutRes: Int,
    private val left: Int,
    private val top: Int,
    private val location: Int
) : PopupWindow(
    LayoutInflater.from(context).inflate(layoutRes, null),
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT
) {
    private val layer: FrameLayout = contentView.findViewById(R.id.fl_gift_fly)
    private var flying = 0

    init {
        // Not touchable, so taps pass through the layer to the room beneath it.
        isTouchable = false
        setBackgroundDrawable(ColorDrawable(0))
    }

    fun startImageFly(target: View, url: String) {
        val size = (48 * context.resources.displayMetrics.density).toInt()
        val image = ImageView(context)
        Glide.with(context).load(url).into(image)
        layer.addView(image, FrameLayout.LayoutParams(size, size))
        val metrics = context.resources.displayMetrics
        // Example: on a 1080px-wide screen at density 3 the image is 144px, so the centred start x
        // is (1080 - 144) / 2 = 468.
        val startX = if (location == 0) left.toFloat() else (metrics.widthPixels - size) / 2f
        val startY = if (location == 0) top.toFloat() else (metrics.heightPixels - size) / 2f
        val to = IntArray(2).also { target.getLocationOnScreen(it) }
        val from = IntArray(2).also { layer.getLocationOnScreen(it) }
        // The target's screen position is shifted into the layer's coordinates, then offset so the
        // image's centre meets the target's centre.
        val endX = to[0] - from[0] + (target.width - size) / 2f
        val endY = to[1] - from[1] + (target.height - size) / 2f
        flying++
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(image, View.TRANSLATION_X, startX, endX),
                ObjectAnimator.ofFloat(image, View.TRANSLATION_Y, startY, endY),
                ObjectAnimator.ofFloat(image, View.SCALE_X, 1.5f, 0.6f),
                ObjectAnimator.ofFloat(image, View.SCALE_Y, 1.5f, 0.6f)
            )
            duration = 1200
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    layer.removeView(image)
                    // The last picture to land closes the popup, and the isShowing check skips
                    // dismiss if the popup is already closed.
                    if (--flying == 0 && isShowing) dismiss()
                }
            })
            start()
        }
    }
}
