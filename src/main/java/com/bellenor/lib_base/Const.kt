/*
 * Holds app-wide constants: server addresses and page links built from them, room-type values,
 * room chat and in-app command codes as strings, and two prebuilt icon-and-label lists. The const
 * vals are inlined at compile time, so reading them never runs the init block. Only the first
 * access to myList1 or myList2 initializes the object and fills both lists. Chat codes are
 * strings, so callers must compare exact text: "60001" and "060001" differ.
 */
package com.bellenor.lib_base

import com.bellenor.lib_base.model.MyListBean

object Const {
    /**
     * URL_API ends with a slash for relative API paths, HOST has no scheme, and URL_HOST has no
     * trailing slash, so every path joined to it starts with "/".
     */
    const val URL_API = "https://api.voiceroom.example/api/"
    const val HOST = "api.voiceroom.example"
    const val URL_HOST = "https://api.voiceroom.example"
    const val RONGim = "6666"
    const val URL_KF = "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1"
    /**
     * All page links are built from URL_HOST, so changing URL_HOST moves every one of them. Only the id
     * query value differs.
     */
    const val PAGE_ABOUT = URL_HOST + "/index/index/page_show?id=1"
    const val PAGE_DENGJI = URL_HOST + "/index/index/page_show?id=2"
    const val PAGE_USER_XIEYI = URL_HOST + "/index/index/page_show?id=3"
    const val PAGE_USER_XIEYI2 = URL_HOST + "/index/index/page_show?id=6"
    /**
     * Ends at "uid=", so the caller appends the id: URL_invitation + 42 ends with
     * "invitation?uid=42".
     */
    const val URL_invitation = URL_HOST + "/index/index/invitation?uid="
    /**
     * Success code compared against server responses as an Int.
     */
    const val HTTP_CODE_SUCC = 200


    /**
     * Negative values keep the recommended and hot tabs apart from 0 for all rooms and positive
     * room_type values.
     */
    const val ROOM_TYPE_TOP = -1 //推荐
    const val ROOM_TYPE_HOT = -2 //热门


    const val ROOM_TYPE_ALL = 0 //全部

    //普通房间room_type=1
    const val ROOM_TYPE_COMM = 1
    /**
     * These two are strings, unlike the Int room types above, so they match text fields rather
     * than numbers.
     */
    const val ROOM_TYPE = "4"
    const val ROOM_TYPE2 = "5"

    /**
     * Both lists are shared mutable ArrayLists, so an add or remove by any caller is seen by every
     * other caller.
     */
    val myList1 = ArrayList<MyListBean>()
    val myList2 = ArrayList<MyListBean>()

    /**
     * Entries are kept in insertion order: myList1 gets 4 entries and myList2 gets 12, each
     * pairing a mipmap resource with a label.
     */
    init {
        myList1.add(MyListBean(R.mipmap.my_list_room, "房间"))
        myList1.add(MyListBean(R.mipmap.my_list_qianbao, "钱包"))
        myList1.add(MyListBean(R.mipmap.my_list_dengji, "等级"))
        myList1.add(MyListBean(R.mipmap.my_list_order, "订单"))
        myList2.add(MyListBean(R.mipmap.my_list_zhuangban, "装扮"))
        myList2.add(MyListBean(R.mipmap.my_list_yaoqing, "邀请好友"))
        myList2.add(MyListBean(R.mipmap.my_list_renzheng1, "实名认证"))
        myList2.add(MyListBean(R.mipmap.my_list_renzheng2, "陪玩认证"))
        myList2.add(MyListBean(R.mipmap.my_list_renwu, "任务"))
        myList2.add(MyListBean(R.mipmap.my_list_liwu, "礼物收入"))
        myList2.add(MyListBean(R.mipmap.my_list_liwu2, "礼物赠送"))
        myList2.add(MyListBean(R.mipmap.my_list_guanxi, "关系"))
        myList2.add(MyListBean(R.mipmap.my_list_kefu, "客服"))
        myList2.add(MyListBean(R.mipmap.my_list_help, "反馈"))
        myList2.add(MyListBean(R.mipmap.my_list_lianxi, "联系我们"))
        myList2.add(MyListBean(R.mipmap.my_list_set, "设置"))
    }

    //==============================================================房间特殊聊天区域================================================================================
    //踢出房间
    const val ROOM_CHAT_PEIVATE_TICHU = "700001"
    //禁言
    const val ROOM_CHAT_PEIVATE_JINYAN = "700002"
    //解禁
    const val ROOM_CHAT_PEIVATE_JINYAN_JC = "700003"
    //禁麦
    const val ROOM_CHAT_PEIVATE_JINMAI = "700004"
    //解禁
    const val ROOM_CHAT_PEIVATE_JINMAI_JC = "700005"
    //设置管理员
    const val ROOM_CHAT_PEIVATE_MANAGER_ADD = "700006"
    //取消管理员
    const val ROOM_CHAT_PEIVATE_MANAGER_UN = "700007"
    //下麦
    const val ROOM_CHAT_PEIVATE_MAI_DOWN = "700008"
    //上麦
    const val ROOM_CHAT_PEIVATE_MAI_UP = "700009"

    //==============================================================房间公开聊天区域================================================================================
    //房间初始化欢迎语
    const val ROOM_CHAT_PUBLIC_WELCOME = "60000"
    //加入房间
    const val ROOM_CHAT_PUBLIC_JOIN_ROOM = "60001"
    //宝箱中奖
    const val ROOM_CHAT_PUBLIC_OPEN_BOX = "60002"
    //打赏礼物
    const val ROOM_CHAT_PUBLIC_SEND_GIFT = "60003"
    //发送聊天
    const val ROOM_CHAT_PUBLIC_SEND_CHAT = "60004"
    //打赏表情
    const val ROOM_CHAT_PUBLIC_SEND_EMOJI = "60005"
    //清屏通知
    const val ROOM_CHAT_PUBLIC_CLEAR_MESSAGE = "60006"
    //播放vip座驾
    const val ROOM_CHAT_PUBLIC_PLAY_VIP_TX = "60007"
    //用户注册
    const val ROOM_CHAT_PUBLIC_REGIST = "59999"
    //踢出用户通知
    const val ROOM_CHAT_PUBLIC_TICHU = "60011"
    //下麦通知
    const val ROOM_CHAT_PUBLIC_MAI_DOWN = "60012"
    //上麦通知
    const val ROOM_CHAT_PUBLIC_MAI_UP = "60013"
    //禁言通知
    const val ROOM_CHAT_PUBLIC_JINYAN = "60014"


    //推送
    const val TUISONG = "121"


    //===================APP内跳转命令==========================================
    const val FASONGMAIXULIWU= "114"
    /**
     * The in-app command codes here are all distinct strings, so a receiver can switch on the
     * exact value.
     */
    const val XUANFUYINCANG= "107"
    const val SHEZHIGUANLI= "108"
    const val QuxiaoGUANLI= "109"
    const val LOGOUT= "102"
    const val FANGJIANSHEZHI= "106"
    const val FANHUIZHUYE= "105"
    const val DIANJIBIAOQING= "113"

    //==========================================
    const val WEIXINZHIFU = "116"

    //语音房(唱歌)
    const val room_Music = "10082"
    //语音房(蓝牙)
    const val room_lanya = "10081"
}
