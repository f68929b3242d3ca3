/*
 * Declares the HTTP endpoints for account data: profile, balances and their logs, tasks and
 * sign-in, decorations, albums, relations, gift records, exchanges and withdrawals. Retrofit turns
 * each suspend method into a request whose relative path is resolved against the base URL of
 * RequestService.retrofit. MyApiServer.api is the proxy callers use. POST methods send form
 * fields, so they need @FormUrlEncoded; GET methods send their arguments as query parameters.
 * Every argument is a String, so callers format page numbers, amounts and ids themselves, and
 * every reply is wrapped in ResponseData.
 */
package com.bellenor.module_my.network

import com.bellenor.lib_base.http.ResponseData
import com.bellenor.module_my.model.ChaMoneyBean
import com.bellenor.module_my.model.CollectRoomListBean
import com.bellenor.module_my.model.DengJiBean
import com.bellenor.module_my.model.DuiHuanLogBean
import com.bellenor.module_my.model.GiftLogBean
import com.bellenor.module_my.model.GiftLogSubBean
import com.bellenor.module_my.model.MoneyBean
import com.bellenor.module_my.model.MoneyLogBean
import com.bellenor.module_my.model.SignBean
import com.bellenor.module_my.model.TiXianLogBean
import com.bellenor.module_my.model.UserHomePageBean
import com.bellenor.module_my.model.UserInfoBean
import com.bellenor.module_my.model.UserMoneyBean
import com.bellenor.module_my.model.UserRelationListBean
import com.bellenor.module_my.model.UserTaskBean
import com.bellenor.module_my.model.ZengSongBean
import com.bellenor.module_my.model.ZhungBanBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyApiService {

    /**
     * 设置个人信息
     */
    @FormUrlEncoded
    @POST("user/modify_user_info")
    suspend fun setUserInfo(@Field("head_pic") img:String, @Field("nick_name") nickname:String, @Field("sex") sex:String, @Field("birthday") birthday:String, @Field("city") city:String, @Field("autograph") autograph:String): ResponseData<UserInfoBean>

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("suggest/create_suggest")
    suspend fun feedBack(@Field("user_id") user_id:String,@Field("content") content:String): ResponseData<Any>

    @GET("user/get_user_money")
    suspend fun get_user_money(): ResponseData<UserMoneyBean>

    @GET("user/get_user_task_list")
    suspend fun get_user_task_list(): ResponseData<List<UserTaskBean>>

    /**
     * The task id goes out as the tid query parameter on a GET. The payload is typed Any, so
     * callers get no model to read back.
     */
    @GET("user/user_task_reward")
    suspend fun user_task_reward(@Query("tid")tid:String): ResponseData<Any>

    @GET("user/user_sign")
    suspend fun user_sign(): ResponseData<SignBean>

    /**
     * Uses the same MoneyLogBean row type as the bean and integral logs below, so one adapter can
     * show all three. Only this log also filters by change_type.
     */
    @GET("user/get_user_money_log_list")
    suspend fun get_user_money_log_list(@Query("page")page:String,@Query("change_type")change_type:String): ResponseData<List<MoneyLogBean>>

    @GET("user/get_user_bean_log_list")
    suspend fun get_user_bean_log_list(@Query("page")page:String): ResponseData<List<MoneyLogBean>>

    @GET("user/get_user_give_integral_list")
    suspend fun get_user_give_integral_list(@Query("page")page:String): ResponseData<List<ZengSongBean>>

    @GET("user/get_user_integral_log_list")
    suspend fun get_user_integral_log_list(@Query("page")page:String): ResponseData<List<MoneyLogBean>>

    /**
     * Unlike the other lists, this one returns an ArrayList and takes page_limit rather than page.
     */
    @GET("user/get_user_decorate_list")
    suspend fun get_user_decorate_list(@Query("type")type:String,@Query("page_limit")page_limit:String): ResponseData<ArrayList<ZhungBanBean>>

    /**
     * Setting a decoration and cancelling it both identify the item by the same udid value.
     */
    @GET("user/set_user_decorate")
    suspend fun set_user_decorate(@Query("udid")udid:String): ResponseData<Any>

    @GET("user/cancel_user_decorate")
    suspend fun cancel_user_decorate(@Query("udid")udid:String): ResponseData<Any>

    @GET("user/get_user_level_info")
    suspend fun get_user_level_info(): ResponseData<DengJiBean>

    @GET("player/player_home_page")
    suspend fun player_home_page(@Query("from_id")from_id:String): ResponseData<UserHomePageBean>

    @GET("user/add_user_albums")
    suspend fun add_user_albums(@Query("image")image:String): ResponseData<Any>

    /**
     * The Kotlin parameter id is sent under the key aid.
     */
    @GET("user/delete_user_albums")
    suspend fun upload_del(@Query("aid")id:String): ResponseData<Any>

    /**
     * Same path family as get_user_relation_list, but it names another user through uid.
     */
    @GET("user/get_other_user_relation_list")
    suspend fun get_other_user_relation_list(@Query("type")type:String,@Query("uid")uid:String): ResponseData<ArrayList<UserRelationListBean>>

    @GET("user/get_user_relation_list")
    suspend fun get_user_relation_list(@Query("type")type:String): ResponseData<ArrayList<UserRelationListBean>>

    /**
     * The key recived_uid is spelled as written here, and the request only matches the server if
     * it stays that way.
     */
    @GET("user/apply_user_relation")
    suspend fun apply_user_relation(@Query("recived_uid")recived_uid:String,@Query("type")type:String): ResponseData<Any>

    @GET("user/delete_user_relation")
    suspend fun delete_user_relation(@Query("rid")rid:String): ResponseData<Any>

    /**
     * The sent-gift list below takes the same four parameters in the same order. Both return
     * per-gift GiftLogSubBean rows filtered to one uid.
     */
    @GET("user/get_receive_gift_list")
    suspend fun get_receive_gift_list(@Query("page")page:String,@Query("gift_from_type")gift_from_type:String,@Query("uid")uid:String,@Query("gift_type")gift_type:String): ResponseData<List<GiftLogSubBean>>

    @GET("user/get_send_gift_list")
    suspend fun get_send_gift_list(@Query("page")page:String,@Query("gift_from_type")gift_from_type:String,@Query("uid")uid:String,@Query("gift_type")gift_type:String): ResponseData<List<GiftLogSubBean>>

    /**
     * Without a uid, these two grouped lists return GiftLogBean rows rather than per-gift rows.
     */
    @GET("user/get_receive_gift_user_list")
    suspend fun get_receive_gift_user_list(@Query("page")page:String,@Query("gift_from_type")gift_from_type:String,@Query("gift_type")gift_type:String): ResponseData<List<GiftLogBean>>

    @GET("user/get_send_gift_user_list")
    suspend fun get_send_gift_user_list(@Query("page")page:String,@Query("gift_from_type")gift_from_type:String,@Query("gift_type")gift_type:String): ResponseData<List<GiftLogBean>>

    @GET("room/get_user_collect_list")
    suspend fun get_user_collect_list(@Query("page")page:String): ResponseData<List<CollectRoomListBean>>

    @FormUrlEncoded
    @POST("user/exchange")
    suspend fun exchange(@Field("money")money:String): ResponseData<Any>//兑换

    /**
     * Posts the same money field as exchange but returns a ChaMoneyBean. Nothing here makes
     * callers run this check before exchange.
     */
    @FormUrlEncoded
    @POST("user/exchange_check")
    suspend fun exchangeCheck(@Field("money")money:String): ResponseData<ChaMoneyBean>//兑换查询

    @GET("user/exchange_log")
    suspend fun exchange_log(@Query("page")page:String): ResponseData<List<DuiHuanLogBean>>//兑换记录

    @GET("user/get_user_withdrawal_info")
    suspend fun get_user_withdrawal_info(): ResponseData<MoneyBean>//获取提现信息

    /**
     * account is sent as alipay_account, and name as alipay_name.
     */
    @FormUrlEncoded
    @POST("user/binding_zfb")
    suspend fun upalipay(@Field("alipay_name")name:String,@Field("alipay_account")account:String): ResponseData<Any>//绑定支付宝

    /**
     * The SMS code is posted under the field name code, while modify_trade_password posts it as
     * sms_code. Both methods send the trade password as trade_password.
     */
    @FormUrlEncoded
    @POST("user/user_withdrawal")
    suspend fun tixian(@Field("money")money:String,@Field("code")sms_code:String,@Field("trade_password")trade_password:String): ResponseData<MoneyBean>//提现

    @GET("user/get_user_withdrawal_list")
    suspend fun tixian_log(@Query("page")page:String): ResponseData<List<TiXianLogBean>>//提现记录

    /**
     * The Kotlin parameter code is sent under the key sms_code, and pass is sent as
     * trade_password.
     */
    @FormUrlEncoded
    @POST("user/modify_trade_password")
    suspend fun modify_trade_password(@Field("phone")phone:String,@Field("sms_code")code:String,@Field("trade_password")pass:String): ResponseData<Any>//修改交易密码
}
