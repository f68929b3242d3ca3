package com.bellenor.module_my.repository

import com.bellenor.module_my.network.MyApiServer

/**
 * page is forwarded exactly as given, with no parsing or default value.
 */
suspend fun get_user_integral_log_list(
    page: String
) = MyApiServer.api.get_user_integral_log_list(
    page
)
