package com.bellenor.module_live.ui.room

import com.opensource.svgaplayer.SVGACallback

/** The VIP entrance effect's callback: it plays once and leaves nothing to do at its end. */
class SvgaCallbackImpl : SVGACallback {
    override fun onPause() {}
    override fun onFinished() {}
    override fun onRepeat() {}
    override fun onStep(frame: Int, percentage: Double) {}
}
