package com.bellenor.module_my.model

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

data class ContributionLevelInfoBean(
    var now_value: Int = 0,
    var next_value: Int = 0,
    var now_level_image: String = "",
    var next_level_image: String = ""
) {
    companion object {
        /** The level images of both cards are bound through this adapter. */
        @JvmStatic
        @BindingAdapter("loadImg2")
        fun loadImg2(view: ImageView, url: String?) {
            Glide.with(view.context).load(url).into(view)
        }
    }
}
