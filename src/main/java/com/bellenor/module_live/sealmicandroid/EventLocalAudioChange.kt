package com.bellenor.module_live.sealmicandroid

/** The local microphone's audio level (a whole number as text, 0 = silent). */
class EventLocalAudioChange(val audioLevel: String)
