package com.bellenor.module_my.repository

import com.bellenor.module_my.network.MyApiServer

/**
 * Each call forwards its arguments unchanged to MyApiServer.api.
 */
class MyRepository  {
    //绑定支付宝账户
    suspend fun upalipay(ali_nick_name: String,ali_user_id: String)
            = MyApiServer.api.upalipay(ali_nick_name,ali_user_id)

    suspend fun upload_del(aid: String)
            = MyApiServer.api.upload_del(aid)

    suspend fun user_sign()
            = MyApiServer.api.user_sign()

    suspend fun user_task_reward(tid: String)
            = MyApiServer.api.user_task_reward(tid)
}
