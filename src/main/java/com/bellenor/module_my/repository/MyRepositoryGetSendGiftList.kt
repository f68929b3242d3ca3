package com.bellenor.module_my.repository

import com.bellenor.module_my.network.MyApiServer

/**
 * Keep the same order as get_receive_gift_list; mistakes compile unnoticed here.
 */
suspend fun get_send_gift_list(
    page: String,
    gift_from_type: String,
    uid: String,
    gift_type: String
) = MyApiServer.api.get_send_gift_list(
    page,
    gift_from_type,
    uid,
    gift_type
)
