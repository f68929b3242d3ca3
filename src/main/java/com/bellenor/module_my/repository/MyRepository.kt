package com.bellenor.module_my.repository

import com.bellenor.lib_base.http.BaseRepository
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
import com.bellenor.module_my.network.MyApiServer

/**
 * Stateless layer over MyApiServer.api. Each method makes exactly one API call inside
 * BaseRepository's request and returns that ResponseData unchanged. Every method suspends, so
 * callers need a coroutine. No argument is checked or converted here.
 */
class MyRepository : BaseRepository() {
    /*任务列表*/
    //获取金币任务列表
    suspend fun get_user_task_list():
            ResponseData<List<UserTaskBean>> = request {
        MyApiServer.api.get_user_task_list()
    }

    //获取金币任务奖励
    suspend fun user_task_reward(tid: String):
            ResponseData<Any> = request {
        MyApiServer.api.user_task_reward(tid)
    }

    /*user余额*/
    //获取用户钱包信息
    suspend fun get_user_money():
            ResponseData<UserMoneyBean> = request {
        MyApiServer.api.get_user_money()
    }

    //用户签到
    suspend fun user_sign():
            ResponseData<SignBean> = request {
        MyApiServer.api.user_sign()
    }

    /**
     * Forwards user_id and content unchanged, so empty strings are sent as given.
     */
    suspend fun feedBack(user_id: String, content: String):
            ResponseData<Any> = request {
        MyApiServer.api.feedBack(user_id, content)
    }

    /*等级详情*/
    suspend fun get_user_level_info():
            ResponseData<DengJiBean> = request {
        MyApiServer.api.get_user_level_info()
    }

    /*提现信息*/
    suspend fun get_user_withdrawal_info():
            ResponseData<MoneyBean> = request {
        MyApiServer.api.get_user_withdrawal_info()
    }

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
    suspend fun setUserInfo(    //头像
        img: String,
        //昵称
        nickname: String,
        //性别
        sex: String,
        //生日
        birthday: String,
        //城市
        city: String,
        //个性签名
        autograph: String
    ):
            ResponseData<UserInfoBean> = request {
        // The six fields are passed by position in one call, so the parameter order here must
        // match setUserInfo on the API. Swapping two Strings still compiles but sends the wrong
        // field.
        MyApiServer.api.setUserInfo(img, nickname, sex, birthday, city, autograph)
    }

    //绑定支付宝账户
    //绑定支付宝
    suspend fun upalipay(
        ali_nick_name: String,
        ali_user_id: String
    ):
            ResponseData<Any> = request {
        MyApiServer.api.upalipay(ali_nick_name, ali_user_id)
    }

    /*提现*/
    //提现
    suspend fun tixian(
        money: String,
        sms_code: String,
        trade_password: String
    ):
            ResponseData<MoneyBean> = request {
        // The amount, SMS code and trade password are forwarded as text, exactly as the caller
        // gives them.
        MyApiServer.api.tixian(
            money,
            sms_code,
            trade_password
        )
    }

    /*提现记录*/
    //提现记录
    suspend fun tixian_log(
        page: String
    ):
            ResponseData<List<TiXianLogBean>> = request {
        // Page numbers are Strings throughout this class, so callers format the number themselves.
        // For example, page 2 is sent as "2".
        MyApiServer.api.tixian_log(page)
    }

    /**
     * This is a thin suspend wrapper; its result type follows the API method.
     */
    //赠送记录
    suspend fun get_user_give_integral_list(
        page: String
    ):
            ResponseData<List<ZengSongBean>> = request {
        MyApiServer.api.get_user_give_integral_list(page)
    }

    /**
     * page is forwarded exactly as given, with no parsing or default value.
     */
    //爱心币明细
    suspend fun get_user_integral_log_list(
        page: String
    ):
            ResponseData<List<MoneyLogBean>> = request {
        MyApiServer.api.get_user_integral_log_list(page)
    }

    /**
     * page is a string passed through untouched, so callers do the formatting.
     */
    //金币明细
    suspend fun get_user_bean_log_list(
        page: String
    ):
            ResponseData<List<MoneyLogBean>> = request {
        MyApiServer.api.get_user_bean_log_list(page)
    }

    /*user余额记录*/
    //余额明细
    suspend fun get_user_money_log_list(
        page: String,
        change_type: String
    ):
            ResponseData<List<MoneyLogBean>> = request {
        // Unlike the other log lists, this one also takes change_type, which is forwarded
        // unchanged beside page.
        MyApiServer.api.get_user_money_log_list(page, change_type)
    }

    //兑换记录
    suspend fun exchange_log(page: String):
            ResponseData<List<DuiHuanLogBean>> = request {
        MyApiServer.api.exchange_log(page)
    }

    //兑换前查询
    suspend fun exchangeCheck(money: String):
            ResponseData<ChaMoneyBean> = request {
        // This takes the same money string as exchange, so a caller that checks first should pass
        // the identical value to both.
        MyApiServer.api.exchangeCheck(money)
    }

    //兑换
    suspend fun exchange(money: String):
            ResponseData<Any> = request {
        MyApiServer.api.exchange(money)
    }

    /**
     * This is a suspend call, so it must run inside a coroutine; page goes through as given.
     */
    //房间收藏夹
    suspend fun get_user_collect_list(page: String):
            ResponseData<List<CollectRoomListBean>> = request {
        MyApiServer.api.get_user_collect_list(page)
    }

    /*修改交易密码*/
    //手机修改提现密码
    suspend fun modify_trade_password(phone: String, code: String, pass: String):
            ResponseData<Any> = request {
        MyApiServer.api.modify_trade_password(phone, code, pass)
    }

    /**
     * Unlike get_send_gift_list there is no uid: page, gift_from_type, gift_type.
     */
    //获取礼物空间-赠送-用户列表
    suspend fun get_send_gift_user_list(
        page: String,
        gift_from_type: String,
        gift_type: String
    ):
            ResponseData<List<GiftLogBean>> = request {
        // The send and receive user lists take identical parameters and differ only in endpoint.
        // The same holds for the two gift record lists below.
        MyApiServer.api.get_send_gift_user_list(page, gift_from_type, gift_type)
    }

    /**
     * The return type comes from the API method and changes with it.
     */
    //获取礼物空间-收礼-用户列表
    suspend fun get_receive_gift_user_list(
        page: String,
        gift_from_type: String,
        gift_type: String
    ):
            ResponseData<List<GiftLogBean>> = request {
        MyApiServer.api.get_receive_gift_user_list(page, gift_from_type, gift_type)
    }

    /**
     * Keep the same order as get_receive_gift_list; mistakes compile unnoticed here.
     */
    //获取礼物空间-赠送-礼物记录
    suspend fun get_send_gift_list(
        page: String,
        gift_from_type: String,
        uid: String,
        gift_type: String
    ):
            ResponseData<List<GiftLogSubBean>> = request {
        // uid is the one argument the matching user-list call lacks, and it is forwarded third,
        // between gift_from_type and gift_type.
        MyApiServer.api.get_send_gift_list(page, gift_from_type, uid, gift_type)
    }

    /**
     * All four parameters are strings, so reordering them compiles without any error.
     */
    //获取礼物空间-收礼-礼物记录
    suspend fun get_receive_gift_list(
        page: String,
        gift_from_type: String,
        uid: String,
        gift_type: String
    ):
            ResponseData<List<GiftLogSubBean>> = request {
        MyApiServer.api.get_receive_gift_list(page, gift_from_type, uid, gift_type)
    }

    /*主播详情*/
    suspend fun player_home_page(
        from_id: String
    ):
            ResponseData<UserHomePageBean> = request {
        MyApiServer.api.player_home_page(from_id)
    }

    //删除相册图片
    suspend fun upload_del(
        aid: String
    ):
            ResponseData<Any> = request {
        MyApiServer.api.upload_del(aid)
    }

    //添加相册图片
    suspend fun add_user_albums(
        img: String
    ):
            ResponseData<Any> = request {
        MyApiServer.api.add_user_albums(img)
    }

    //申请用户关系
    suspend fun apply_user_relation(
        recived_uid: String,
        type: String
    ):
            ResponseData<Any> = request {
        MyApiServer.api.apply_user_relation(recived_uid, type)
    }

    //获取我的装饰
    suspend fun get_user_decorate_list(
        type: String
    ):
            ResponseData<ArrayList<ZhungBanBean>> = request {
        // This returns ArrayList rather than the List used by the paged lists, so callers
        // that store the result depend on that type.
        // The second API argument is always "100"; callers cannot change it here.
        MyApiServer.api.get_user_decorate_list(type, "100")
    }

    /*设置装扮*/
    //设置装饰
    suspend fun set_user_decorate(
        udid: String
    ):
            ResponseData<Any> = request {
        MyApiServer.api.set_user_decorate(udid)
    }

    //卸下装饰
    suspend fun cancel_user_decorate(
        udid: String
    ):
            ResponseData<Any> = request {
        MyApiServer.api.cancel_user_decorate(udid)
    }

    /**
     * 关系
     */
    //我的用户关系列表
    suspend fun get_user_relation_list(
        type: String
    ):
            ResponseData<ArrayList<UserRelationListBean>> = request {
        MyApiServer.api.get_user_relation_list(type)
    }

    /**
     * Both parameters are strings, so swapping type and uid still compiles.
     */
    //他人的用户关系列表
    suspend fun get_other_user_relation_list(
        type: String,
        uid: String
    ):
            ResponseData<ArrayList<UserRelationListBean>> = request {
        // type goes first and uid second, in the same order as the parameters.
        MyApiServer.api.get_other_user_relation_list(
            type,
            uid
        )
    }

    //解绑
    suspend fun delete_user_relation(
        rid: String
    ):
            ResponseData<Any> = request {
        MyApiServer.api.delete_user_relation(rid)
    }
}
