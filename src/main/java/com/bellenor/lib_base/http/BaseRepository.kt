/*
 * Exposes the app's remote operations as suspend functions, each forwarding to one call on
 * BaseApiServer.api with its arguments unchanged. Every method passes through request, which runs
 * the call on the IO dispatcher and hands back the ResponseData as received. Callers therefore
 * need no dispatcher switch of their own and can call these from the main thread inside a
 * coroutine. The class keeps no state, so calls need no order, and subclasses inherit request for
 * their own endpoints.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

//基础类 实现通用逻辑
open class BaseRepository {
    /**
     * The caller suspends while call runs on Dispatchers.IO, then resumes on its own context with
     * the result. An exception thrown by call is rethrown to the caller by withContext, and
     * cancelling the caller also cancels the call.
     */
    suspend fun <T> request(call: suspend () -> ResponseData<T>): ResponseData<T> {
        return withContext(Dispatchers.IO) {
            call()
        }
    }

    /**
     * 更新金币
     * */
    suspend fun get_user_money2(): ResponseData<UserMoneyBean> {
        return request {
            BaseApiServer.api.get_user_money()
        }
    }

    /**
     * 退出登录
     * */
    suspend fun user_log_out(): ResponseData<Any> {
        return request {
            BaseApiServer.api.user_log_out()
        }
    }

    /**
     * 注销
     * */
    suspend fun delete_user(tradePassword: String): ResponseData<Any> {
        // The password is forwarded exactly as given, with no check or encoding here.
        return request {
            BaseApiServer.api.delete_user(tradePassword)
        }
    }

    /**
     * 签到列表
     */
    suspend fun get_user_sgin_list(): ResponseData<SignListBean> {
        return request {
            BaseApiServer.api.get_user_sgin_list()
        }
    }

    /**
     * 商品列表
     */
    suspend fun goodsList(uid: String): ResponseData<ArrayList<GoodsListBean>> {
        // The uid is passed through even if blank, so any validation happens on the server side.
        return request {
            BaseApiServer.api.goodsList(uid)
        }
    }

    /**
     * 获取调支付宝的信息
     */
    suspend fun rechargePay(user_id: String, goods_id: String, type: String): ResponseData<String> {
        // The String payload is returned untouched, and the caller must hand it to the payment
        // step.
        return request {
            BaseApiServer.api.rechargePay(user_id, goods_id, type)
        }
    }

    /**
     * 微信支付
     * */
    suspend fun rechargeWxPay(user_id: String, goods_id: String, type: String): ResponseData<Wxmodel> {
        return request {
            BaseApiServer.api.rechargeWxPay(user_id, goods_id, type)
        }
    }

    /**
     * The parts must already be built by the caller, and an empty list is still sent.
     */
    suspend fun uploadImages(
        imgFiles: MutableList<MultipartBody.Part>,
    ): ResponseData<List<String>> {
        return request {
            BaseApiServer.api.uploadImages(imgFiles)
        }
    }

    suspend fun getUserinfo(): ResponseData<UserBean> {
        return request {
            BaseApiServer.api.getUserinfo()
        }
    }
    /**
     * The public name differs from the endpoint it calls, get_category_list, and tid is its only
     * argument.
     */
    suspend fun roomCategories(tid: String): ResponseData<ArrayList<CategorRoomBean>> {
        return request {
            BaseApiServer.api.get_category_list(tid)
        }
    }
    /**
     * 公共接口 获取配置表信息
     *
     * */
    suspend fun get_system_base_config(): ResponseData<ConfigBean> {
        return request {
            BaseApiServer.api.get_system_base_config()
        }
    }

    /**获取验证码*/
    suspend fun verification(phone: String, type: String): ResponseData<Any> {
        return request {
            BaseApiServer.api.verification(phone, type)
        }
    }
    /**
     * This is the counterpart of cancel_follow, and both take the same follow_uid.
     */
    suspend fun follow(follow_uid: String): ResponseData<Any> {
        return request {
            BaseApiServer.api.follow(follow_uid)
        }
    }
    /**取消关注 */
    suspend fun cancel_follow(follow_uid: String): ResponseData<Any> {
        return request {
            BaseApiServer.api.cancel_follow(follow_uid)
        }
    }
    suspend fun  getFollowFansData(type:String,page:String):ResponseData<List<FollowFansBean>>{
        return request {
            // Only the exact string "1" selects the follow list, while any other value selects the
            // fans list, including "2", "" or a typo. For example, type "2" with page "3" requests
            // page 3 of fans.
            if (type == "1") BaseApiServer.api.get_user_follow_list(page) else BaseApiServer.api.get_user_fans_list(page)
        }
    }
    /**
     * The password is sent as given, even when empty.
     */
    suspend fun enter_room_info(rid: String, password: String): ResponseData<EnterRoomInfo> {
        return request {
            BaseApiServer.api.enter_room_info(rid, password)
        }
    }  /**
     * 获取房间类型
     * */
    suspend fun get_room_type(): ResponseData<ArrayList<BaseRoomTypeBean>> {
        return request {
            BaseApiServer.api.get_room_type()
        }
    }
    /**
     * 记录游戏点击记录
     * */
    suspend fun add_game_click_log(gid: String): ResponseData<Any> {
        return request {
            BaseApiServer.api.add_game_click_log(gid)
        }
    }

    /**
     * The click is recorded by category id and its result carries no typed payload.
     */
    suspend fun add_room_category_click_log(cate_id: String): ResponseData<Any> {
        return request {
            BaseApiServer.api.add_room_category_click_log(cate_id)
        }
    }
    /**
     * 获取未读消息回复用户消息类型数
     * */
    suspend fun get_user_message_cover_info(): ResponseData<MessageReadBean> {
        return request {
            BaseApiServer.api.get_user_message_cover_info()
        }
    }   /**
     * 获取基础用户信息
     * */
    suspend fun get_base_user_info(uid: String): ResponseData<UserBean> {
        // This returns the same UserBean type as getUserinfo, but for the given uid.
        return request {
            BaseApiServer.api.get_base_user_info(uid)
        }
    }

}
