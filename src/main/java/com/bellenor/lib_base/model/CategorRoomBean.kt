/*
 * A room category's id and name, both defaulting to empty strings.
 */
package com.bellenor.lib_base.model

data class CategorRoomBean(
    var cate_id: String = "",
    var category_name: String = ""
)
