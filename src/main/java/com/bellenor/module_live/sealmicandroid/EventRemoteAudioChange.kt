package com.bellenor.module_live.sealmicandroid

/** The remote speakers' audio levels, by user id. */
class EventRemoteAudioChange(val speakerMap: Map<String, *>)
