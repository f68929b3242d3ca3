package com.bellenor.module_my.ui.homepage

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the picture at url into this view, showing placeholder while it loads and if it fails. */
fun ImageView.loadImage(url: String, placeholder: Int = 0) {
    val request = Glide.with(this).load(url)
    if (placeholder != 0) request.placeholder(placeholder).error(placeholder).into(this) else request.into(this)
}
