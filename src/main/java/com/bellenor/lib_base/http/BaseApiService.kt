/*
 * Declares the HTTP endpoints as a Retrofit interface whose suspend functions each return the
 * server reply wrapped in ResponseData, typed with the payload named in the signature. Most POST
 * calls are form-encoded, so each @Field becomes a form parameter, while GET calls take query
 * parameters or none. Paths are relative, so the Retrofit instance must supply a base URL and a
 * converter able to build ResponseData, and callers must invoke these from a coroutine.
 */
package com.bellenor.lib_base.http

import com.bellenor.lib_base.model.BaseRoomTypeBean
import com.bellenor.lib_base.model.CategorRoomBean
import com.bellenor.lib_base.model.ConfigBean
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.model.FollowFansBean
import com.bellenor.lib_base.model.GoodsListBean
import com.bellenor.lib_base.model.MessageReadBean
import com.bellenor.lib_base.model.SignListBean
import com.bellenor.lib_base.model.UserBean
import com.bellenor.lib_base.model.UserMoneyBean
import com.bellenor.lib_base.model.Wxmodel
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import java.util.ArrayList

interface BaseApiService {
    /**
     * The Kotlin parameter phone is sent under the form key mobile, and type is passed through as
     * given.
     */
    @FormUrlEncoded
    @POST("login/send_sms")
    suspend fun verification(
        @Field("mobile") phone: String, @Field("type") type: String): ResponseData<Any>

    /**
     * Sends the target user id as the uid query parameter, whereas getUserinfo below sends no id
     * at all.
     */
    @GET("user/get_base_user_info")
    suspend fun get_base_user_info(@Query("uid") uid: String): ResponseData<UserBean>
    @GET("user/get_user_info")
    suspend fun getUserinfo(): ResponseData<UserBean>
    @GET("user/get_user_money")
    suspend fun get_user_money(): ResponseData<UserMoneyBean>
    @GET("user/get_user_sgin_list")
    suspend fun get_user_sgin_list(): ResponseData<SignListBean>
    @GET("user_message/get_user_message_cover_info")
    suspend fun get_user_message_cover_info(): ResponseData<MessageReadBean>

    @GET("room/get_room_type")
    suspend fun get_room_type( ): ResponseData<ArrayList<BaseRoomTypeBean>>

    /**
     * Sends tid as a form field and expects the payload as an ArrayList of categories, so the
     * converter must produce that concrete list type.
     */
    @FormUrlEncoded
    @POST("room/get_category_list")
    suspend fun get_category_list(@Field("tid") tid: String): ResponseData<ArrayList<CategorRoomBean>>

    /**
     * The parameter is named gid but is sent under the form key cate_id.
     */
    @FormUrlEncoded
    @POST("room/add_room_category_click_log")
    suspend fun add_room_category_click_log(@Field("cate_id") gid: String): ResponseData<Any>


    /**
     * 获取配置
     */
    @GET("api/get_system_base_config")
    suspend fun get_system_base_config( ): ResponseData<ConfigBean>
    /**
     * 上传图片
     */
    @Multipart
    @POST("upload/img_upload")
    suspend fun uploadImages(
        @Part list: List<MultipartBody.Part>
    ): ResponseData<List<String>>

    /**
     * 下单
     */
    @FormUrlEncoded
    @POST("pay/create_pay_order")
    suspend fun rechargePay(@Field("uid") user_id: String, @Field("crid") goods_id: String, @Field("pay_type") type: String): ResponseData<String>
    /**
     * 下单
     */
    @FormUrlEncoded
    @POST("pay/create_pay_order")
    suspend fun rechargeWxPay(@Field("uid") user_id: String, @Field("crid") goods_id: String, @Field("pay_type") type: String): ResponseData<Wxmodel>

    /**
     * 商品列表
     *
     */
    @FormUrlEncoded
    @POST("pay/get_can_recharge_list")
    suspend fun goodsList(@Field("uid") user_id: String): ResponseData<ArrayList<GoodsListBean>>


    /**
     * 关注
     *
     */
    @FormUrlEncoded
    @POST("user/follow_user")
    suspend fun follow(@Field("follow_uid") followed_user_id: String): ResponseData<Any>

    /**
     * 取关
     *
     */
    @FormUrlEncoded
    @POST("user/unfollow_user")
    suspend fun cancel_follow(@Field("follow_uid") followed_user_id: String): ResponseData<Any>
    /**
     * 关注列表
     *
     */
    @FormUrlEncoded
    @POST("user/get_user_follow_list")
    suspend fun get_user_follow_list(@Field("page") page: String): ResponseData<List<FollowFansBean>>
    /**
     * 粉丝列表
     *
     */
    @FormUrlEncoded
    @POST("user/get_user_fans_list")
    suspend fun get_user_fans_list(@Field("page") page: String): ResponseData<List<FollowFansBean>>



    /**
     * Both rid and password are non-null strings, so a caller entering a room without a password
     * still has to pass some string value.
     */
    @FormUrlEncoded
    @POST("room/enter_room_info")
    suspend fun enter_room_info(@Field("rid") rid: String,@Field("password") password: String): ResponseData<EnterRoomInfo>

    /**
     *退出登录
     *
     */
    @GET("user/user_log_out")
    suspend fun user_log_out(): ResponseData<Any>


    /**
     * Follows the same pattern as add_room_category_click_log: a form POST whose reply is typed
     * Any, so it carries no declared payload type.
     */
    @FormUrlEncoded
    @POST("game/add_game_click_log")
    suspend fun add_game_click_log(@Field("gid") gid: String): ResponseData<Any>


    /**
     * 注销
     */
    @FormUrlEncoded
    @POST("user/delete_user")
    suspend fun delete_user(@Field("trade_password") tradePassword: String): ResponseData<Any>

}
