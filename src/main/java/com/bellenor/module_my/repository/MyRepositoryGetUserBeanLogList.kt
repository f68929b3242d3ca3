package com.bellenor.module_my.repository

import com.bellenor.module_my.network.MyApiServer

/**
 * page is a string passed through untouched, so callers do the formatting.
 */
suspend fun get_user_bean_log_list(
    page: String
) = MyApiServer.api.get_user_bean_log_list(
    page
)
