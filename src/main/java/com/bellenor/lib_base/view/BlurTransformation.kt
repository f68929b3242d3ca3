/*
 * A Glide transformation whose disk cache key, equals and hashCode all depend only on radius and
 * sampling. Two instances with the same pair therefore share cached results. transform first
 * shrinks the source onto a pooled bitmap, then runs the box-blur passes on that bitmap's pixel
 * array.
 */
package com.bellenor.lib_base.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation: scales the picture down by sampling, then box-blurs it with the given
 * radius (three passes each way, close to a gaussian blur).
 */
class BlurTransformation(context: Context, private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // With sampling 4, a 1080×720 source becomes 270×180. maxOf keeps at least one pixel, and
        // a sampling of 0 throws ArithmeticException.
        val w = maxOf(1, toTransform.width / sampling)
        val h = maxOf(1, toTransform.height / sampling)
        val small = pool.get(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(small)
        // Scaling the canvas by 1/sampling lets the whole source, drawn at the origin, fill the
        // small bitmap. The filter flag smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        // The radius is clamped to between 1 and half the longer side. For 270×180, a radius of
        // 200 becomes 135 and a radius of 0 becomes 1.
        val r = radius.coerceIn(1, maxOf(1, maxOf(w, h) / 2))
        // Each round blurs the rows and then the columns. Each pass writes back into pixels, so
        // every pass works on the previous pass's output.
        repeat(3) {
            boxBlur(pixels, w, h, r, true)
            boxBlur(pixels, w, h, r, false)
        }
        small.setPixels(pixels, 0, w, 0, 0, w, h)
        // The result keeps the reduced w×h size; outWidth and outHeight are not used.
        return small
    }

    /** One running-sum box blur along rows (horizontal) or columns. */
    private fun boxBlur(px: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val out = IntArray(len)
        for (line in 0 until lines) {
            // Maps position i on the current line to a flat index: line*w+i along a row, or
            // i*w+line down a column.
            val at = { i: Int -> if (horizontal) line * w + i else i * w + line }
            var a = 0; var red = 0; var g = 0; var b = 0
            // Seeds the window sum for position 0, repeating the edge pixel. With r=2, the indices
            // read are 0,0,0,1,2.
            for (i in -r..r) {
                val c = px[at(i.coerceIn(0, len - 1))]
                // Unpacks the ARGB channels. ushr keeps the alpha value from being sign-extended.
                a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
            }
            val n = 2 * r + 1
            for (i in 0 until len) {
                // Results go to out, not px, because px still has to supply the unblurred pixels
                // that leave the window later on this line.
                out[i] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
                // The window slides by one: pixel i-r leaves and pixel i+r+1 enters, both clamped
                // to the line's ends.
                val gone = px[at((i - r).coerceIn(0, len - 1))]
                val come = px[at((i + r + 1).coerceIn(0, len - 1))]
                a += (come ushr 24) - (gone ushr 24)
                red += ((come shr 16) and 0xff) - ((gone shr 16) and 0xff)
                g += ((come shr 8) and 0xff) - ((gone shr 8) and 0xff)
                b += (come and 0xff) - (gone and 0xff)
            }
            for (i in 0 until len) px[at(i)] = out[i]
        }
    }

    /**
     * The key carries radius and sampling, so differently blurred versions of the same image are
     * cached apart.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BlurTransformation($radius,$sampling)".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius && other.sampling == sampling
    /**
     * This hashCode agrees with equals, because both depend only on radius and sampling.
     */
    override fun hashCode() = "BlurTransformation".hashCode() * 31 + radius * 17 + sampling
}
