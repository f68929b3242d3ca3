/*
 * Wraps a pushed home message as a DataSource for the barrage library.
 */
package com.bellenor.module_home.main.model

import com.orient.tea.barragephoto.model.DataSource

data class HomePushBean(
        var type2: String = "",
        var text: String = "",
        var nike_name: String = "",
        var pic: String = ""
) : DataSource {
    /**
     * Every instance reports view type 1.
     */
    override fun getType(): Int = 1
}
