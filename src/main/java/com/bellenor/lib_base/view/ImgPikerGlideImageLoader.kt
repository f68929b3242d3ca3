/*
 * Adapts ImagePicker's ImageLoader interface to Glide, loading local file paths as file URIs.
 */
package com.bellenor.lib_base.view

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lzy.imagepicker.loader.ImageLoader
import java.io.File

/** ImagePicker's image loader, through Glide. */
class ImgPikerGlideImageLoader : ImageLoader {
    /**
     * Thumbnails are decoded at the requested width×height through override.
     */
    override fun displayImage(activity: Activity, path: String, imageView: ImageView, width: Int, height: Int) {
        Glide.with(activity).load(Uri.fromFile(File(path))).override(width, height).into(imageView)
    }

    /**
     * The preview has no override, so Glide sizes the image from the target view.
     */
    override fun displayImagePreview(activity: Activity, path: String, imageView: ImageView, width: Int, height: Int) {
        Glide.with(activity).load(Uri.fromFile(File(path))).into(imageView)
    }

    /**
     * Clearing the memory cache does nothing here; Glide's caches are left as they are.
     */
    override fun clearMemoryCache() {}
}
