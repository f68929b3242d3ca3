/*
 * Loads an image URL into an ImageView with Glide.
 */
package com.bellenor.lib_base.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object GlideUtil {
    /** A round logo or head picture. */
    fun loadImglogo(context: Context, url: String, imageView: ImageView) {
        // Glide.with ties the request to the context's lifecycle, and circleCropTransform crops
        // the picture to a circle before it reaches the view.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }
}
