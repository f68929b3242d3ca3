package com.bellenor.lib_base.model

import org.litepal.crud.LitePalSupport

/** One past search, kept in LitePal. */
class SearchHis : LitePalSupport() {
    var id = 0L
    var text = ""
}
