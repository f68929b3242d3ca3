// Stand-in for SVGAPlayer-Android (not served by the registry here): a parser that hands back the animation's source and a view that "plays" it for its loops and then reports completion; nothing is drawn.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView
import java.net.URL

/** An animation ready to play: here only where it came from. */
class SVGAVideoEntity(val source: String)

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}

class SVGAParser(private val context: Context) {
    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    private val main = Handler(Looper.getMainLooper())

    /** Reports the URL as a decoded animation on the main thread (nothing is downloaded). */
    fun decodeFromURL(url: URL, callback: ParseCompletion) {
        main.post { callback.onComplete(SVGAVideoEntity(url.toString())) }
    }

    /** An animation shipped in the app's assets; a missing file is a parse error. */
    fun decodeFromAssets(name: String, callback: ParseCompletion) {
        val found = try { context.assets.open(name).close(); true } catch (e: Exception) { false }
        main.post { if (found) callback.onComplete(SVGAVideoEntity("assets/$name")) else callback.onError() }
    }
}

/** Plays a video item: loops > 0 ends after that many rounds (reported to callback), 0 plays until stopped. */
class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    var loops: Int = 0
    var callback: SVGACallback? = null
    var isAnimating: Boolean = false
        private set
    var videoItem: SVGAVideoEntity? = null
        private set
    private var round = 0

    fun setVideoItem(item: SVGAVideoEntity?) {
        videoItem = item
    }

    fun startAnimation() {
        if (videoItem == null) return
        isAnimating = true
        round = 0
        if (loops > 0) post(::endRound)
    }

    fun stepToFrame(frame: Int, andPlay: Boolean) {
        callback?.onStep(frame, 0.0)
        if (andPlay) startAnimation()
    }

    fun stopAnimation() {
        if (!isAnimating) return
        isAnimating = false
        callback?.onPause()
    }

    private fun endRound() {
        if (!isAnimating) return
        if (++round < loops) {
            callback?.onRepeat()
            post(::endRound)
        } else {
            isAnimating = false
            callback?.onFinished()
        }
    }
}
