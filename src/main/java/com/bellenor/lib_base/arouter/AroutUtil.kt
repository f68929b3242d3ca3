/*
 * Collects the ARouter path strings used to open pages across modules. Navigation with one of
 * these strings finds a page only if a route with exactly the same path is registered. ARouter
 * takes the first segment as the group, so "/home/search" belongs to group "home", and App must
 * load that group before navigation can use it. The paths fall into the groups home, login, lib,
 * play, community, my and live.
 */
package com.bellenor.lib_base.arouter

/**
 * Section headings do not decide the group; only the first path segment does.
 */
object AroutUtil {
    //首页模块--start =====================================================================================================
    const val MAIN_MAIN="/home/mainA"

    /**
     * The three message paths differ only in their trailing digit, so a typo still compiles and
     * fails only when routing.
     */
    const val MAIN_MESSAGE_OFFICE="/home/message3"
    const val MAIN_MESSAGE_ORDER="/home/message4"
    const val MAIN_MESSAGE_HUDONG="/home/message5"

    const val MAIN_SEARCH_MAIN="/home/search"
    const val MAIN_GAME_TYPE="/home/game_type"
    //首页模块--end =====================================================================================================
    //登录-开始======================================================================================================


    const val LOGIN_MAIN = "/login/mainA"
    /**
     * Its group is "lib", not "login", despite the surrounding section.
     */
    const val MAIN_MY_LIANXI = "/lib/lianxi"
    //登录-结束=====================================================================================================
    //陪玩大厅 --start====================================================================================================

    const val PLAY_LIST_MAIN = "/play/mainA" //陪玩列表
    /**
     * Every path in the play section resolves to the "play" group.
     */
    const val PLAY_LIST_Detail = "/play/detail" //陪玩详情
    const val PLAY_ORDER_MAIN="/play/order_main"//订单列表
    const val PLAY_ORDER_DETAIL="/play/order_detail"//订单详情
    const val PLAY_PLACE_ORDER="/play/place_order"//下单
    const val PLAY_REAL_NAME="/play/real_name"//实名认证
    const val PLAY_REAL_SELECT_GAME="/play/select_game"//选择游戏

    //陪玩大厅 --end=======================================================================================================

    //社区 =====================================================================================================
    const val COMMUNITY_FABU="/community/fabu"//发布社区
    /**
     * Shares the "community" group with COMMUNITY_FABU.
     */
    const val COMMUNITY_DETAIL="/community/detail"//社区详情
    //社区 =====================================================================================================
    //个人 my=======================================================================================================
    const val MAIN_MY_HOME_PAGE="/my/homepage"//我的主页
    const val MAIN_MY_USER_INFO="/my/bianji"
    /**
     * The path text and the trailing comment disagree, and the router uses only the path text.
     */
    const val MAIN_MY_PAY_PS="/my/payps"//修改密码
    const val MAIN_MY_LOG_XINGBI="/my/xingbi_log"             //星币
    const val MAIN_MY_LOG_XINGDOU="/my/xingdou_log"           // 星豆
    const val MAIN_MY_LOG_DUIHUAN="/my/duihuan_log"           // 兑换
    const val MAIN_MY_LOG_ZHUANZENG="/my/zhuanzeng_log"           // 转增
    /**
     * All log pages sit one level under "/my/", each with a distinct final segment.
     */
    const val MAIN_MY_LOG_YUE="/my/yue_log"     // 余额 （星豆）
    const val MAIN_MY_LOG_TIXIAN="/my/tixian_log"     // 提现
    const val MAIN_MY_SHOUCANG="/my/shoucang"            // 收藏
    const val MAIN_MY_BINDALI="/my/bindali"                  // 绑定
    const val MAIN_MY_DUIHUAN="/my/duihuan"                  // 兑换
    const val MAIN_MY_MONEY="/my/money"                      // 钱包
    const val MAIN_MY_LOG_ORDER_SR="/my/order_sr_log"          //订单(收入)
    const val MAIN_MY_TIXIAN="/my/tixian"                      //提现
    const val MAIN_MY_GUANXI="/my/guanxi"                      //关系
    const val MAIN_MY_GUANXI_LIST="/my/guanxi_list"            //关系列表
    /**
     * These two gift paths are different routes, even though their trailing comments are the same.
     */
    const val MAIN_MY_GIFT_LOG="/my/gift_log"      //礼物列表
    const val MAIN_MY_GIFT_LOG_SUB="/my/gift_log_sub"      //礼物列表
    const val MAIN_MY_TASK="/my/user_task"                  //我的任务


    const val MY_COMM_SET="/my/set"
    const val MY_COMM_FEEDBACK="/my/feedback"          //帮助与反馈
    const val MY_COMM_ZHUANGBAN="/my/zhuangban"
    /**
     * Routes under "/my/" belong to one group, so every one needs a registered page in that group.
     */
    const val MY_COMM_DENGJI="/my/dengji" //等级
    //个人 my=======================================================================================================
    //直播 live=======================================================================================================
    const val LIVE_MAIN = "/live/main"
    const val LIVE_MUSIC = "/live/music"
    const val LIVE_MUSIC2 = "/live/music2"
    /**
     * Matching is by exact string, so the capital R in "Rank" must match the registered route.
     */
    const val LIVE_RANK = "/live/Rank"
    const val LIVE_PK_LIST = "/live/pk_list"
    const val LIVE_PK = "/live/pk_creat"
    const val LIVE_PK_DETAIL = "/live/pk_detail"
    /**
     * RoomSet and RoomSetInit are separate routes, and neither is a prefix match for the other.
     */
    const val LIVE_LIVESET = "/live/RoomSet"
    const val LIVE_LIVESET_INIT = "/live/RoomSetInit"
    //直播 live=======================================================================================================
    //我的========================================================================================================
    const val LIB_FOLLOW_FANS = "/lib/follow_fans"
    /**
     * Its group is "lib", the same group as MAIN_MY_LIANXI and LIB_FOLLOW_FANS.
     */
    const val CHONGZHI="/lib/chongzhi"
    //我的========================================================================================================
}
