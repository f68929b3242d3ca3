package com.bellenor.module_live.sealmicandroid

/** A seat's speaking state as written to the chat room: {"speaking":1|0,"position":seat}. */
class EventRemoteAudioChange2(val speakerMap: String)
