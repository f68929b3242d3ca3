/*
 * Data holder with two mutable String properties, both defaulting to empty, compared by value.
 */
package com.bellenor.lib_base.model

data class SignSubList(
    var give_bean: String  ="",
    var give_gid: String  ="")
