package com.bellenor.module_my.repository

import com.bellenor.module_my.network.MyApiServer

/**
 * This is a thin suspend wrapper; its result type follows the API method.
 */
suspend fun get_user_give_integral_list(
    page: String
) = MyApiServer.api.get_user_give_integral_list(
    page
)
