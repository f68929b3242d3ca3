package com.bellenor.module_live.ui.room

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Plays the head of the activity's gift-effect queue once; when it ends (or cannot be decoded) it
 * is taken off the queue and the next one, if any, is played.
 */
class ServerSvgCompletion(
    private val activity: AdminRoomActivity,
    private val svgaImageView: SVGAImageView,
    private val parser: SVGAParser
) : SVGAParser.ParseCompletion, SVGACallback {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        svgaImageView.setVideoItem(videoItem)
        svgaImageView.loops = 1
        svgaImageView.callback = this
        svgaImageView.stepToFrame(1, true)
    }

    override fun onError() = next()

    override fun onFinished() = next()

    override fun onPause() {}
    override fun onRepeat() {}
    override fun onStep(frame: Int, percentage: Double) {}

    private fun next() {
        if (activity.svgList.isNotEmpty()) activity.svgList.removeAt(0)
        if (activity.svgList.isNotEmpty()) activity.playServerSVG(parser, svgaImageView)
    }
}
