package com.bellenor.module_live.model

/** An EventBus event: what happened (tag) and what it carries. */
class FirstEvent(val message: Any?, val tag: String)
