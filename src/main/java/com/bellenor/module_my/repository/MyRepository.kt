package com.bellenor.module_my.repository

import com.bellenor.module_my.network.MyApiServer

/**
 * Holds no fields, so any instance behaves the same. Each suspend method passes its arguments
 * unchanged and in the same order to MyApiServer.api and returns that call's result as is. There
 * is no catching here, so any failure or cancellation from the call reaches the caller.
 */
class MyRepository {
    /**
     * 关系
     */
    suspend fun get_user_relation_list(type:String)= MyApiServer.api.get_user_relation_list(type)

    /*等级详情*/
    suspend fun get_user_level_info()= MyApiServer.api.get_user_level_info()

    /*提现记录*/
    suspend fun tixian_log(page:String)= MyApiServer.api.tixian_log(page)

    /*提现信息*/
    suspend fun  get_user_withdrawal_info()= MyApiServer.api.get_user_withdrawal_info()

    /*提现*/
    suspend fun tixian(money: String, sms_code:String,trade_password:String)= MyApiServer.api.tixian(money,sms_code,trade_password)

    /*修改交易密码*/
    suspend fun modify_trade_password(phone:String,code:String,pass:String)= MyApiServer.api.modify_trade_password(phone,code,pass)

    /*user余额*/
    suspend fun get_user_money()= MyApiServer.api.get_user_money()

    /*user余额记录*/
    suspend fun get_user_money_log_list(page :String,change_type:String)= MyApiServer.api.get_user_money_log_list(page,change_type)

    /*设置装扮*/
    suspend fun set_user_decorate(udid:String)= MyApiServer.api.set_user_decorate(udid)

    /*任务列表*/
    suspend fun get_user_task_list()= MyApiServer.api.get_user_task_list()

    /**
     * 设置用户信息
     *
     * @param img
     * @param nickname
     * @param sex
     * @param birthday
     * @param city
     * @param autograph
     */
    suspend fun setUserInfo(img: String, nickname: String, sex: String, birthday: String, city: String, autograph: String) =
        MyApiServer.api.setUserInfo(img, nickname, sex, birthday, city, autograph)

    /*主播详情*/
    suspend fun player_home_page(from_id :String)=MyApiServer.api.player_home_page(from_id)
}
