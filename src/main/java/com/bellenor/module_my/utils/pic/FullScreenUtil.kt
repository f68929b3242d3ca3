/*
 * Builds the preview entirely in code: a black FrameLayout holding a ViewPager of album images,
 * with an index label pinned over its top centre, set as the content of a full-screen dialog. The
 * pager's adapter makes one ImageView per page when the pager asks for it and removes it when the
 * pager drops it, and a page listener rewrites the label on each swipe. The dialog is already
 * showing when it is returned.
 */
package com.bellenor.module_my.utils.pic

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bellenor.module_my.R
import com.bellenor.module_my.model.UserAlbumsList
import com.bumptech.glide.Glide

/** Full-screen album preview: swipe between the photos, "n/total" at the top, a tap closes it. */
object FullScreenUtil {

    fun showFullScreenDialog(activity: Activity, position: Int, list: List<UserAlbumsList>): Dialog {
        // A theme with no title bar that fills the whole screen.
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(activity)
        val pager = ViewPager(activity)
        pager.id = R.id.vp_full_screen
        val index = TextView(activity)
        index.id = R.id.tv_full_screen_index
        index.setTextColor(Color.WHITE)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = list.size
            // Each page's key object is its ImageView, so identity comparison matches views to
            // pages.
            override fun isViewFromObject(view: View, `object`: Any) = view === `object`
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(activity)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(activity).load(list[position].image).into(image)
                image.setOnClickListener { dialog.dismiss() }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(p: Int) {
                index.text = "${p + 1}/${list.size}"
            }
        })
        pager.currentItem = position
        // The listener fires only when the page changes, so opening on the first photo would
        // otherwise leave the label empty; position 2 in a list of 5 shows 3/5.
        index.text = "${position + 1}/${list.size}"
        root.setBackgroundColor(Color.BLACK)
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // topMargin is in raw pixels, not density-scaled.
        root.addView(index, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply { topMargin = 48 })
        dialog.setContentView(root)
        dialog.show()
        return dialog
    }
}
