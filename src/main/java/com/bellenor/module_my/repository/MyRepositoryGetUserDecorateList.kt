package com.bellenor.module_my.repository

import com.bellenor.module_my.network.MyApiServer

/**
 * The second API argument is always "100"; callers cannot change it here.
 */
suspend fun get_user_decorate_list(
    type: String
) = MyApiServer.api.get_user_decorate_list(
    type,
    "100"
)
