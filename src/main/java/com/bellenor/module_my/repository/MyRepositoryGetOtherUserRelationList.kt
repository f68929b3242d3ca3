package com.bellenor.module_my.repository

import com.bellenor.module_my.network.MyApiServer

/**
 * Both parameters are strings, so swapping type and uid still compiles.
 */
suspend fun get_other_user_relation_list(
    type: String,
    uid: String
) = MyApiServer.api.get_other_user_relation_list(
    type,
    uid
)
