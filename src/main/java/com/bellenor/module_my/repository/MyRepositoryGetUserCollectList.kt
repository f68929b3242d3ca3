package com.bellenor.module_my.repository

import com.bellenor.module_my.network.MyApiServer

/**
 * This is a suspend call, so it must run inside a coroutine; page goes through as given.
 */
suspend fun get_user_collect_list(
    page: String
) = MyApiServer.api.get_user_collect_list(
    page
)
