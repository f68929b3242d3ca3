/*
 * Holds the live-room screen's state in MutableLiveData fields and fills them from LiveRepository
 * calls. Every method starts a launchUI block, makes one repository request, and writes the
 * outcome into one or two fields that views observe. Depending on the method, that outcome is the
 * response's data, the whole result, or an id argument echoed back. Moderation and seat-control
 * calls show the server message as a toast before publishing. The gift and box-price loaders send
 * one response to different fields, chosen by a numeric type argument.
 */
package com.bellenor.module_live.ui.room

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.http.ResponseData
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.model.McInfo
import com.bellenor.lib_base.model.McListBean
import com.bellenor.lib_base.socket.GiftSocketBeanPK
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_live.model.BoxJiLuBean
import com.bellenor.module_live.model.BoxJiangChiBean
import com.bellenor.module_live.model.BoxPriceBean
import com.bellenor.module_live.model.EmojiBean
import com.bellenor.module_live.model.EmojiDetailBean
import com.bellenor.module_my.model.MoneyBean
import com.bellenor.module_live.model.MyGiftBean
import com.bellenor.module_live.model.MyGiftPackBean
import com.bellenor.module_live.model.OpenBoxBean
import com.bellenor.module_live.model.OtherUserBean
import com.bellenor.module_live.model.RoomUserList
import com.bellenor.module_live.model.RoomUserVip
import com.bellenor.module_live.model.ShouQiBangBean
import com.bellenor.module_live.model.UserMoneyBean
import com.bellenor.module_live.model.UserWorldStatus
import com.bellenor.module_live.repository.LiveRepository

/**
 * No method returns a value. Each result reaches callers only through the matching LiveData field,
 * so a caller starts observing that field before calling the method.
 */
class RoomViewModel : BaseViewModel() {

    /**
     * One LiveRepository instance serves every request method below. Because it is a var, a
     * replacement assigned later is used by all later calls.
     */
    var repository: LiveRepository = LiveRepository()

    //盒子中所需礼物数据
    var boxPriceData: MutableLiveData<List<BoxPriceBean>> = MutableLiveData()

    //盒子中所需礼物数据
    var boxPriceData2: MutableLiveData<List<BoxPriceBean>> = MutableLiveData()

    //用户冒险币和象牙数据
    var userMoneyData: MutableLiveData<UserMoneyBean> = MutableLiveData()

    //在线人数
    var onilneNum: MutableLiveData<String> = MutableLiveData("0")

    //麦上人信息
    var mcListBean_old: MutableLiveData<McListBean> = MutableLiveData()

    //麦上人信息
    var mcListBean: MutableLiveData<ArrayList<McInfo>> = MutableLiveData()

    //进入房间
    var roomInfo: MutableLiveData<EnterRoomInfo> = MutableLiveData()

    //上麦成功
    var userUpMicro: MutableLiveData<Any> = MutableLiveData()

    //下麦成功
    var userDownMicro: MutableLiveData<Any> = MutableLiveData()

    //表情
    var emojiData: MutableLiveData<ArrayList<EmojiBean>> = MutableLiveData()

    //表情详情
    var emojiDetailData: MutableLiveData<EmojiDetailBean> = MutableLiveData()

    //禁言
    var jinYanData: MutableLiveData<String> = MutableLiveData()

    //禁言解除
    var jinYanJCData: MutableLiveData<String> = MutableLiveData()

    //禁麦
    var jinMaiData: MutableLiveData<String> = MutableLiveData()

    //禁解麦
    var jinMaiJCData: MutableLiveData<String> = MutableLiveData()

    //踢出房间
    var outRoomData: MutableLiveData<String> = MutableLiveData()

    //踢出麦成功
    var goMicrophoneData2: MutableLiveData<String> = MutableLiveData()

    //上麦成功
    var upManagerMicData: MutableLiveData<String> = MutableLiveData()

    //房主上麦成功
    var managerUp: MutableLiveData<Any> = MutableLiveData()

    //房主下麦成功
    var managerDown: MutableLiveData<Any> = MutableLiveData()

    //房间vip
    var roomUserVip: MutableLiveData<RoomUserVip> = MutableLiveData()

    //pkInfo
    var pkInfo: MutableLiveData<GiftSocketBeanPK> = MutableLiveData()

    //未发言状态
    var notSpeakStatusData: MutableLiveData<UserWorldStatus> = MutableLiveData()

    //收藏
    var keepYesData: MutableLiveData<Any> = MutableLiveData()

    //取消收藏
    var keepNoData: MutableLiveData<Any> = MutableLiveData()


    //房间用户列表
    var roomUsersData: MutableLiveData<RoomUserList> = MutableLiveData()

    //礼物账户余额
    var moneyBean: MutableLiveData<MoneyBean> = MutableLiveData()

    //转增
    var zhuanZengBean: MutableLiveData<Any> = MutableLiveData()

    //禁麦
    var shutMicrophoneData: MutableLiveData<String> = MutableLiveData()

    //解麦
    var openMicrophoneData: MutableLiveData<String> = MutableLiveData()

    //礼物接收
    var sendGiftUser: MutableLiveData<String> = MutableLiveData()

    //礼物发送
    var sendGiftResult: MutableLiveData<Any> = MutableLiveData()

    //礼物发送
    var sendGiftAllResult: MutableLiveData<Any> = MutableLiveData()

    //其他用户
    var otherUserData: MutableLiveData<OtherUserBean> = MutableLiveData()

    //其他用户
    var otherUserData2: MutableLiveData<OtherUserBean> = MutableLiveData()

    //其他用户类型
    var otherUserType: MutableLiveData<Int> = MutableLiveData()

    //清除魅力值
    var clearMeiLiData: MutableLiveData<Any> = MutableLiveData()

    //奖池
    var jiangChiBean: MutableLiveData<ArrayList<BoxJiangChiBean>> = MutableLiveData()

    //记录
    var jiLuBean: MutableLiveData<ArrayList<BoxJiLuBean>> = MutableLiveData()

    //手气榜
    var shouQiBangBean: MutableLiveData<ArrayList<ShouQiBangBean>> = MutableLiveData()

    //开宝盒
    var openBoxBean: MutableLiveData<OpenBoxBean> = MutableLiveData()

    //盲盒规则
    var guizheString: MutableLiveData<String> = MutableLiveData()

    //礼物列表
    var giftListAdminData: MutableLiveData<MyGiftBean> = MutableLiveData()

    //礼物列表
    var giftListPopData10001: MutableLiveData<MyGiftBean> = MutableLiveData()

    //礼物列表
    var giftListPopData10004: MutableLiveData<MyGiftBean> = MutableLiveData()

    //礼物背包列表
    var giftListPopData10002: MutableLiveData<MyGiftPackBean> = MutableLiveData()
    //礼物背包列表
    var giftListPopData3: MutableLiveData<MyGiftPackBean> = MutableLiveData()
    //礼物背包列表
    var giftListPopData1: MutableLiveData<MyGiftPackBean> = MutableLiveData()

    //获取房间麦上人信息
    fun loadMcListInfo(rid: String?) {
        launchUI {
            // rid.toString() turns a null rid into the text "null" instead of failing, and that
            // text is what gets requested.
            val data = repository.get_room_micro_info(rid.toString())
            // mcListBean_old is written first because the next lines read the host and seats back
            // from it. A null data makes the !! below throw inside the launchUI block.
            mcListBean_old.value = data.data

            val arry = arrayListOf<McInfo>()
            // The host goes at index 0 and the seats follow in order, so seat k of mc_list sits at
            // index k+1. For example, a host plus 8 seats gives 9 entries, with mc_list[2] at
            // index 3.
            arry.add(mcListBean_old.value!!.host_info)
            arry.addAll(mcListBean_old.value!!.mc_list)

            // The list is assigned once, after it is complete, so observers never receive a partly
            // built list.
            mcListBean.value = arry
        }
    }

    //上麦
    fun user_up_micro(micro_id: String) {
        launchUI {
            // The room id comes from roomInfo, not from a parameter, so roomInfo must already hold
            // the entered room. If roomInfo or its rid is null, the text "null" is sent. The whole
            // result, not its data field, goes to userUpMicro.
            val data = repository.user_up_micro(roomInfo.value?.rid.toString(), micro_id)
            userUpMicro.value = data
        }
    }

    //下麦
    fun user_down_micro() {
        launchUI {
            // This follows the same room-id rule as user_up_micro: rid is read from roomInfo, and
            // "null" is sent if nothing has been posted there.
            val data = repository.user_down_micro(roomInfo.value?.rid.toString())
            userDownMicro.value = data
        }
    }

    //盲盒——奖池列表
    fun get_box_list(tid: String) {
        launchUI {
            val data = repository.get_box_list(tid)
            jiangChiBean.value = data.data
        }
    }

    //盲盒——规则
    fun get_box_note() {
        launchUI {
            val data = repository.get_box_note()
            guizheString.value = data.data
        }
    }


    //盲盒——记录
    fun get_user_box_gift_list(page: String, box_type: String) {
        launchUI {
            // page is forwarded as given. Each call replaces jiLuBean with that one page and does
            // not append to earlier pages.
            val data = repository.get_user_box_gift_list(page, box_type)
            jiLuBean.value = data.data
        }
    }


    //开宝盒
    fun open_box(open_num: String, rid: String, tid: String) {
        launchUI {
            // The draw result replaces openBoxBean, so the field holds only the most recent
            // opening.
            val data = repository.open_box(open_num, rid, tid)
            openBoxBean.value = data.data
        }
    }


    //盲盒——手气榜
    fun get_box_user_sqb_rank(page: String, box_type: String) {
        launchUI {
            // As with the records list, each page replaces shouQiBangBean outright.
            val data = repository.get_box_user_sqb_rank(page, box_type)
            shouQiBangBean.value = data.data
        }
    }

    //获取房间礼物
    fun get_gift_list(type: Int, gift_price_type: String) {
        launchUI {
            val data = repository.get_gift_list(gift_price_type)
            // type picks which LiveData gets the list, so several pickers can share one request.
            // Only 0, 10001 and 10004 are routed; any other type still makes the request but
            // publishes nothing.
            when (type) {
                0 -> {
                    giftListAdminData.value = data.data
                }
                10001 -> {
                    giftListPopData10001.value = data.data
                }
                10004 -> {
                    giftListPopData10004.value = data.data
                }
            }

        }
    }

    //获取冒险帮背包礼物
    fun get_gift_pack_list(type: Int, gift_price_type: String) {
        launchUI {
            val data = repository.get_gift_pack_list(gift_price_type)
            // Backpack lists use the same routing: 1, 3 and 10002 each have their own field, and
            // any other type leaves every field unchanged.
            when (type) {
                1 -> {
                    giftListPopData1.value = data.data
                }
                3 -> {
                    giftListPopData3.value = data.data
                }
                10002 -> {
                    giftListPopData10002.value = data.data
                }
            }
        }
    }


    //获取房间内全部表情包
    fun get_room_emoji() {
        launchUI {
            val data = repository.get_room_emoji()
            emojiData.value = data.data
        }
    }

    //获取某一表情数据
    fun get_room_emoji_info(msg: String) {
        launchUI {
            val data = repository.get_room_emoji_info(msg)
            emojiDetailData.value = data.data
        }
    }

    //送礼物
    fun send_gift(gid: String, rid: String, to_uid_list: String, num: String, pack: String) {
        launchUI {
            val data = repository.send_gift(gid, rid, to_uid_list, num, pack)
            // The whole repository result goes to sendGiftResult, not its data field, so observers
            // receive everything the call returned.
            sendGiftResult.value = data
        }
    }

    //送全部礼物
    fun send_all_pack_gift(rid: String, recived_uid: String, gift_price_type: Int) {
        launchUI {
            val data = repository.send_all_pack_gift(rid, recived_uid, gift_price_type)
            // This is published the same way as send_gift, but into a separate field, so observers
            // can tell a bulk send from a single one.
            sendGiftAllResult.value = data
        }
    }

    //禁麦
    fun shutMicrophone(rid: String, position: Int) {
        launchUI {
            val data = repository.shut_microphone(rid, position)
            // The server message is shown first, then the rid argument is published. The value
            // carries no response data, so observers learn only that the call returned.
            showToast(data.msg)
            shutMicrophoneData.value = rid
        }
    }

    //解麦
    fun openMicrophone(rid: String, position: Int) {
        launchUI {
            val data = repository.open_microphone(rid, position)
            // Unmuting mirrors shutMicrophone: toast, then echo rid. position is sent to the
            // server but is not published.
            showToast(data.msg)
            openMicrophoneData.value = rid
        }
    }
    //获取其他用户信息
    fun get_other_user(rid: String, uid: String){
        launchUI {
            val data = repository.get_other_user(rid, uid)
            // The same object goes to two fields, so two separate observers can each react to one
            // fetch.
            otherUserData.value = data.data
            otherUserData2.value = data.data
        }
    }

    //清除魅力值
    fun cleargiftpricecount(rid: String, uid: String){
        launchUI {
            val data = repository.cleargiftpricecount(rid, uid)
            showToast(data.msg)
            // Unlike the other moderation calls here, this publishes the response's data rather
            // than the uid it was given.
            clearMeiLiData.value = data.data
        }
    }

    //禁言
    fun jinYan(rid: String, uid: String) {
        launchUI {
            val data = repository.lock_user_world(rid,uid)
            showToast(data.msg)
            // The uid argument is published so the observer knows which user to update. jinYanJC,
            // jinMai, jinMaiJC and outRoom follow the same toast-then-uid pattern.
            jinYanData.value = uid
        }
    }

    //解禁言
    fun jinYanJC(rid: String, uid: String) {
        launchUI {
            val data = repository.unlock_user_world(rid,uid)
            showToast(data.msg)
            jinYanJCData.value = uid
        }
    }
    //禁麦
    fun jinMai(rid: String, uid: String) {
        launchUI {
            val data = repository.lock_user_micro(rid,uid)
            showToast(data.msg)
            jinMaiData.value = uid
        }
    }

    //解禁麦
    fun jinMaiJC(rid: String, uid: String) {
        launchUI {
            val data = repository.unlock_user_micro(rid,uid)
            showToast(data.msg)
            jinMaiJCData.value = uid
        }
    }


    //踢出房间
    fun outRoom(rid: String, uid: String) {
        launchUI {
            val data = repository.out_room(rid,uid)
            showToast(data.msg)
            // Kicking a user out publishes the kicked uid, not the room id, even though both are
            // passed in.
            outRoomData.value = uid
        }
    }

    //获取未发言状态
    fun notSpeakStatus(rid: String) {
        launchUI {
            val data = repository.get_user_world_status(rid)
            // Only this method fills notSpeakStatusData. The value is replaced, not merged, on
            // each call.
            notSpeakStatusData.value = data.data
        }
    }

    //房间收藏
    fun room_mykeep(rid: String) {
        launchUI {
            val data = repository.room_mykeep(rid)
            // keepYesData and keepNoData are separate fields, so observers of adding and removing
            // a favourite are never triggered by each other.
            keepYesData.value = data.data
        }
    }
    //取消收藏
    fun remove_mykeep(rid: String) {
        launchUI {
            val data = repository.remove_mykeep(rid)
            keepNoData.value = data.data
        }
    }



    // 踢出麦上
    fun room_owner_down_micro(rid: String, uid: String) {
        launchUI {
            val data = repository.room_owner_down_micro(rid, uid)
            showToast(data.msg)
            // goMicrophoneData2 and upManagerMicData receive the uid, not the seat. For
            // room_owner_up_micro, this means micro_id is not echoed to observers.
            goMicrophoneData2.value = uid
        }
    }

    // 房间麦位被抱
    fun room_owner_up_micro(rid: String, uid: String, micro_id: String) {
        launchUI {
            val data = repository.room_owner_up_micro(rid, uid, micro_id)
            showToast(data.msg)
            upManagerMicData.value = uid
        }
    }


    // 房主被抱主麦
    fun host_up_micro(rid: String) {
        launchUI {
            val data = repository.host_up_micro(rid)
            showToast(data.msg)
            // managerUp and managerDown are typed Any but receive the rid string, as the
            // seat-control calls above do.
            managerUp.value = rid
        }
    }

    // 房主被下主麦
    fun host_down_micro(rid: String) {
        launchUI {
            val data = repository.host_down_micro(rid)
            showToast(data.msg)
            managerDown.value = rid
        }
    }

    //获取房间vip信息
    fun get_room_user_vip(rid: String){
        launchUI {
            val data = repository.get_room_user_vip(rid)
            roomUserVip.value = data.data
        }
    }

    //获取房间用户列表
    fun getRoomUsers(rid: String, position: Int, showSearch: Boolean) {
        launchUI {
            val data = repository.get_room_user_list(rid)
            // The caller's position and search flag are written onto the returned object before it
            // is published. The observer therefore gets the list together with the context it was
            // requested with. This mutates the repository's response in place.
            data.data.position = position
            data.data.showSearch = showSearch
            roomUsersData.value = data.data
        }
    }

    /**
     * Fetches get_user_withdrawal_info and publishes its data to moneyBean. Unlike the transfer
     * call below, it shows no toast.
     */
    fun getMoneyData() {
        launchUI {
            val data = repository.get_user_withdrawal_info()
            moneyBean.value = data.data
        }
    }

    /**
     * Sends reveive_uid and integral to the repository as given. It toasts the server message,
     * then publishes the response data to zhuanZengBean.
     */
    fun user_give_integral(reveive_uid: String, integral: String) {
        launchUI {
            val data = repository.user_give_integral(reveive_uid,integral)
            showToast(data.msg)
            zhuanZengBean.value = data.data
        }
    }

    /**
     * Takes no arguments. Each call replaces userMoneyData with a fresh copy of the balances.
     */
    fun get_user_money() {
        launchUI {
            val data = repository.get_user_money()
            userMoneyData.value = data.data
        }
    }

    /**
     * Fetches the box price list once and routes it by type: 0 fills boxPriceData and 1 fills
     * boxPriceData2. Any other value still makes the request but publishes nothing.
     */
    fun get_box_type_list(type: Int) {
        launchUI {
            val data = repository.get_box_type_list()
            // The two ifs are independent checks, but a single type can match at most one of them.
            if (type == 0){
                boxPriceData.value = data.data
            }
            if (type == 1){
                boxPriceData2.value = data.data
            }
        }
    }

    //pk榜
    fun get_room_pk_info(rid: String) {
        launchUI {

            val data = repository.get_room_pk_info(rid)
            // Publishes the PK data for rid into pkInfo, replacing any earlier value.
            pkInfo.value = data.data
        }
    }


}
