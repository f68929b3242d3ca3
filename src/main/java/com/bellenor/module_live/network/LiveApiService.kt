/*
 * Declares the live-room HTTP endpoints that Retrofit turns into suspend calls, covering room
 * exit, seat (micro) control, room creation and editing, gifts, admins, rankings, world mutes,
 * emoji, PK battles, boxes, balances, collected rooms, backgrounds and music. Each method returns
 * ResponseData wrapping the model the server's JSON is parsed into, or Any where no body model is
 * declared. POST methods send form fields and GET methods send query parameters, with ids, pages
 * and counts mostly passed as text. The interface holds no state of its own, and every method must
 * be called from a coroutine or another suspend function.
 */
package com.bellenor.module_live.network

import com.bellenor.lib_base.http.ResponseData
import com.bellenor.lib_base.model.McListBean
import com.bellenor.lib_base.socket.GiftSocketBeanPK
import com.bellenor.module_live.model.BoxJiLuBean
import com.bellenor.module_live.model.BoxJiangChiBean
import com.bellenor.module_live.model.BoxPriceBean
import com.bellenor.module_live.model.EmojiBean
import com.bellenor.module_live.model.EmojiDetailBean
import com.bellenor.module_home.main.model.GameCategoryListBean
import com.bellenor.module_my.model.MoneyBean
import com.bellenor.module_live.model.MyGiftBean
import com.bellenor.module_live.model.MyGiftPackBean
import com.bellenor.module_live.model.OpenBoxBean
import com.bellenor.module_live.model.OtherUserBean
import com.bellenor.module_live.model.PKHisListBean
import com.bellenor.module_live.model.PKInfoBean
import com.bellenor.module_live.model.RankBean
import com.bellenor.module_live.model.RoomAdminList
import com.bellenor.module_live.model.RoomBgBean
import com.bellenor.module_live.model.RoomUserList
import com.bellenor.module_live.model.RoomUserVip
import com.bellenor.module_live.model.ShouQiBangBean
import com.bellenor.module_live.model.UserMoneyBean
import com.bellenor.module_live.model.UserWorldStatus
import com.bellenor.module_live.ui.music.NetMusicInfo
import com.bellenor.module_live.ui.music.NetMusicInfo2
import java.util.ArrayList
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveApiService
{
    /**
     * 主播离开房间
     */
    @FormUrlEncoded
    @POST("room/out_room")
    suspend fun  out_room (
        @Field("rid") rid : String,
        @Field("uid") uid : String,
    ): ResponseData<Any>

    /**
     * 游戏分类列表
     */
    @GET("player/player_index")
    suspend fun  player_index (

    ): ResponseData<GameCategoryListBean>

    /**
     * 获取房间信息
     */
    @FormUrlEncoded
    @POST("room/get_room_micro_info")
    suspend fun  get_room_micro_info (
        @Field("rid") rid : String,
    ): ResponseData<McListBean>

    /**
     * 主播下麦
     */
    @FormUrlEncoded
    @POST("room/host_down_micro")
    suspend fun  host_down_micro (
        @Field("rid") rid : String
    ): ResponseData<Any>

    /**
     * 主播上麦
     */
    @FormUrlEncoded
    @POST("room/host_up_micro")
    suspend fun host_up_micro (
        @Field("rid") rid : String
    ): ResponseData<Any>

    /**
     *
     * 创建房间
     */
    @FormUrlEncoded
    @JvmSuppressWildcards
    @POST("room/user_create_room")
    suspend fun  user_create_room (
        @FieldMap map: Map<String, String>?
    ): ResponseData<Any>

    /**
     * 用户下麦
     */
    @FormUrlEncoded
    @POST("room/user_down_micro")
    suspend fun user_down_micro (
        @Field("rid") rid : String,
    ): ResponseData<Any>

    /**
     * 用户编辑房间信息
     */
    @FormUrlEncoded
    @JvmSuppressWildcards
    @POST("room/modify_room_info")
    suspend fun  user_edit_room (
        @FieldMap map: Map<String, String>?
    ): ResponseData<Any>

    /**
     * 用户上麦
     */
    @FormUrlEncoded
    @POST("room/user_up_micro")
    suspend fun user_up_micro (
        @Field("rid") rid : String,
        @Field("micro_id") micro_id : String
    ): ResponseData<Any>

    /**
     * 主播同意用户上麦
     */
    @FormUrlEncoded
    @POST("room/room_owner_up_micro")
    suspend fun  room_owner_up_micro (
        @Field("rid") rid : String,
        @Field("uid") uid : String,
        @Field("micro_id") micro_id : String
    ): ResponseData<Any>

    /**
     * 公屏抱下麦
     */
    @FormUrlEncoded
    @POST("room/room_owner_down_micro")
    suspend fun  room_owner_down_micro (
        @Field("rid") rid : String,
        @Field("uid") uid : String,
    ): ResponseData<Any>

    /**
     * 获取公屏麦上用户
     */
    @FormUrlEncoded
    @POST("room/get_room_user_list")
    suspend fun  get_room_user_list (
        @Field("rid") rid : String,
    ): ResponseData<RoomUserList>

    /**
     * 赠送礼物
     */
    @FormUrlEncoded
    @POST("gift/send_gift")
    suspend fun  send_gift (
        @Field("gid") gid : String,
        @Field("rid") rid : String,
        @Field("to_uid_list") to_uid_list : String,
        @Field("num") num : String,
        @Field("pack") pack : String,
    ): ResponseData<Any>

    /**
     * 赠送包裹礼物
     */
    @FormUrlEncoded
    @POST("gift/send_all_pack_gift")
    suspend fun  send_all_pack_gift (
        @Field("rid") rid : String,
        @Field("recived_uid") to_uid_list : String,
        @Field("gift_price_type") gift_price_type : Int,
    ): ResponseData<Any>

    /**
     *
     * 设置管理员
     */
    @FormUrlEncoded
    @POST("room/set_room_admin")
    suspend fun  set_room_admin (
        @Field("rid") rid : String,
        @Field("uid") uid : String,
    ): ResponseData<Any>

    /**
     * 取消管理员
     */
    @FormUrlEncoded
    @POST("room/unset_room_admin")
    suspend fun  unset_room_admin (
        @Field("rid") rid : String,
        @Field("uid") uid : String,
    ): ResponseData<Any>

    /**
     *
     * 获取管理员列表
     */
    @FormUrlEncoded
    @POST("room/get_room_admin_list")
    suspend fun  get_room_admin_list (
        @Field("rid") rid : String,
        @Field("uid") uid : String,
    ): ResponseData<RoomAdminList>

    /**
     * 查询用户的犀利值等级vip
     */
    @FormUrlEncoded
    @POST("room/get_room_user_vip")
    suspend fun  get_room_user_vip (
        @Field("rid") rid : String,
    ): ResponseData<RoomUserVip>

    /***
     * 获取榜单
     */
    @FormUrlEncoded
    @POST("room/get_room_rank")
    suspend fun  get_room_rank (
        @Field("rid") rid : String,
        @Field("time") time : String,
        @Field("type") type : String,
        @Field("page") page : String,
    ): ResponseData<RankBean>

    /***
     * 个人资料榜单
     */
    @FormUrlEncoded
    @POST("room/get_user_rank")
    suspend fun  get_user_rank (
        @Field("rid") rid : String,
        @Field("time") time : String,
        @Field("type") type : String,
    ): ResponseData<RankBean>

    /**
     * 查询惩罚信息
     */
    @FormUrlEncoded
    @POST("room/get_user_world_status")
    suspend fun get_user_world_status (
        @Field("rid") rid : String,
    ): ResponseData<UserWorldStatus>

    /**
     * 全服禁言
     */
    @FormUrlEncoded
    @POST("room/lock_user_world")
    suspend fun lock_user_world (
        @Field("rid") rid : String,
        @Field("uid") uid : String,
    ): ResponseData<Any>

    /**
     * 全服解禁
     */
    @FormUrlEncoded
    @POST("room/unlock_user_world")
    suspend fun unlock_user_world (
        @Field("rid") rid : String,
        @Field("uid") uid : String,
    ): ResponseData<Any>

    /**
     * 锁麦
     */
    @FormUrlEncoded
    @POST("room/lock_user_micro")
    suspend fun lock_user_micro (
        @Field("rid") rid : String,
        @Field("uid") uid : String,
    ): ResponseData<Any>

    /**
     * 解麦
     */
    @FormUrlEncoded
    @POST("room/unlock_user_micro")
    suspend fun unlock_user_micro (
        @Field("rid") rid : String,
        @Field("uid") uid : String,
    ): ResponseData<Any>

    /**
     * 屏麦
     */
    @FormUrlEncoded
    @POST("room/lock_room_micro")
    suspend fun shut_microphone (
        @Field("rid") uid : String,
        @Field("micro_id") position : Int,
    ): ResponseData<Any>

    /**
     * 开麦
     */
    @FormUrlEncoded
    @POST("room/unlock_room_micro")
    suspend fun open_microphone (
        @Field("rid") uid : String,
        @Field("micro_id") position : Int,
    ): ResponseData<Any>

    /**
     * 获取礼物列表
     */
    @GET("room/get_gift_list")
    suspend fun get_gift_list (
        @Query("gift_price_type") gift_price_type : String,
    ):ResponseData<MyGiftBean>

    /**
     * 获取包裹类礼物
     */
    @GET("room/get_gift_pack_list")
    suspend fun get_gift_pack_list (
        @Query("gift_price_type") gift_price_type : String
    ): ResponseData<MyGiftPackBean>

    // Takes no parameters, so which user's balances come back is settled outside this declaration.
    // The parsed UserMoneyBean carries every amount as a string, so callers must convert the
    // values before doing arithmetic.
    @GET("user/get_user_money")
    suspend fun get_user_money (
    ): ResponseData<UserMoneyBean>

    /**
     * 获取表情列表
     */
    @GET("room/get_room_emoji_list")
    suspend fun get_room_emoji (
        @Query("page") page: Int,
        @Query("page_limit") page_limit: Int
    ): ResponseData<ArrayList<EmojiBean>>

    /**
     * 获取表情详情
     */
    @GET("room/get_room_emoji_info")
    suspend fun get_room_emoji_info (
        @Query("eid") eid: String
    ): ResponseData<EmojiDetailBean>

    /**
     * 获取PK信息
     */
    @GET("room/get_room_pk_info")
    suspend fun get_room_pk_info (
        @Query("rid") rid: String
    ): ResponseData<GiftSocketBeanPK>

    /**
     * PK结果
     */
    @FormUrlEncoded
    @POST("room/get_room_pk_reslut_info")
    suspend fun get_room_pk_reslut_info (
        @Field("pkid") pkid: String
    ): ResponseData<PKInfoBean>

    // Fetches one page of the room's past PK records, with the page number sent as text. It sits
    // beside get_room_pk_info, which reads the current PK state by rid, and
    // get_room_pk_reslut_info, which reads one PK result by pkid.
    @FormUrlEncoded
    @POST("room/get_room_pk_list")
    suspend fun get_room_pk_list (
        @Field("rid") rid: String,
        @Field("page") page: String
    ): ResponseData<ArrayList<PKHisListBean>>

    /**
     * 清空魅力值
     */
    @FormUrlEncoded
    @POST("room/clear_user_charm")
    suspend fun cleargiftpricecount (
        @Field("uid") user_id: String,
        @Field("rid") uid: String
    ): ResponseData<Any>

    // Starts a PK for a room using whatever form fields the caller puts in the map, so the
    // required keys are fixed by the caller and the server, not here. The response is typed Any,
    // so nothing beyond the ResponseData wrapper is parsed.
    @FormUrlEncoded
    @POST("room/launch_room_pk")
    suspend fun launch_room_pk (
        @FieldMap map: Map<String, String>?
    ): ResponseData<Any>

    // Reads the box feature's note as a single string payload. Unlike the other box calls, it
    // needs no type id or page.
    @GET("box/get_box_note")
    suspend fun get_box_note(): ResponseData<String>

    /**
     * 获取宝箱列表
     */
    @GET("box/get_box_type_list")
    suspend fun get_box_type_list(): ResponseData<List<BoxPriceBean>>

    /**
     * 获取宝箱奖池
     */
    @FormUrlEncoded
    @POST("box/get_box_list")
    suspend fun get_box_list(
        @Field("tid") tid: String
    ): ResponseData<ArrayList<BoxJiangChiBean>>

    /**
     * 开宝箱
     */
    @FormUrlEncoded
    @POST("box/open_box")
    suspend fun open_box(
        @Field("open_num") open_num: String,
        @Field("rid") rid: String,
        @Field("tid") tid: String
    ): ResponseData<OpenBoxBean>

    /**
     * 获取收求榜
     */
    @GET("box/get_box_user_sqb_rank")
    suspend fun get_box_user_sqb_rank(
        @Query("page") page: String,
        @Query("box_type") box_type: String
    ): ResponseData<ArrayList<ShouQiBangBean>>

    /**
     * 获取宝箱记录
     */
    @FormUrlEncoded
    @POST("box/get_user_box_gift_list")
    suspend fun get_user_box_gift_list(
        @Field("page") page: String,
        @Field("box_type") box_type: String
    ): ResponseData<ArrayList<BoxJiLuBean>>

    // Returns MoneyBean from the module_my package rather than this module's UserMoneyBean.
    // Withdrawal details and the balances from get_user_money are therefore parsed into separate
    // models, even though both requests take no parameters.
    @GET("user/get_user_withdrawal_info")
    suspend fun get_user_withdrawal_info(
    ): ResponseData<MoneyBean>

    // Sends the receiving user's id under the form key reveive_uid and the amount as text. The key
    // string is exactly what goes into the request, so renaming it changes what the server sees.
    // The amount is neither checked nor converted here, so callers own any validation.
    @FormUrlEncoded
    @POST("user/user_give_integral")
    suspend fun user_give_integral(
        @Field("reveive_uid") reveive_uid: String,
        @Field("integral") integral: String
    ): ResponseData<Any>

    /**
     * 获取其他用户
     */
    @FormUrlEncoded
    @POST("room/get_room_user_info")
    suspend fun get_other_user(
        @Field("rid") rid: String,
        @Field("uid") user_id: String
    ): ResponseData<OtherUserBean>

    // Removes the room from the user's collected rooms. The rid is nullable, and Retrofit skips a
    // @Field parameter whose value is null. Passing null therefore sends the POST with no rid at
    // all instead of failing locally.
    @FormUrlEncoded
    @POST("room/un_collect_room")
    suspend fun remove_mykeep(
        @Field("rid") rid: String?
    ): ResponseData<Any>

    // Adds the room to the collection and is the counterpart of remove_mykeep. The same null rule
    // applies, so a null rid produces a request with an empty form body.
    @FormUrlEncoded
    @POST("room/collect_room")
    suspend fun room_mykeep(
        @Field("rid") rid: String?
    ): ResponseData<Any>

    /**
     * 获取房间背景图列表
     */
    @GET("room/get_room_background_list")
    suspend fun get_room_background_list(): ResponseData<ArrayList<RoomBgBean>>

    /**
     * 获取背景音乐列表
     */
    @FormUrlEncoded
    @JvmSuppressWildcards
    @POST("room/get_room_music_list")
    suspend fun get_room_music_list(
        @Field("page") page: String,
        @Field("keywords") keywords: String
    ): ResponseData<ArrayList<NetMusicInfo>>

    /**
     * 获取需要的背景音乐信息
     */
    @FormUrlEncoded
    @JvmSuppressWildcards
    @POST("room/get_room_music_info")
    suspend fun get_room_music_info(
        @Field("id") id: String
    ): ResponseData<NetMusicInfo2>
}
