/*
 * Feeds room creation. It fetches categories, backgrounds and room types into LiveData, sends the
 * create request and publishes the result through createRoom. Each method launches its own
 * launchUI block and writes only its own field, so calls may come in any order.
 */
package com.bellenor.module_live.ui.roomset_init

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.BaseRoomTypeBean
import com.bellenor.lib_base.model.CategorRoomBean
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_live.model.RoomBgBean
import com.bellenor.module_live.repository.LiveRepository

/**
 * Same shape as RoomSetViewModel, but it calls user_create_room, and createRoom carries the
 * create result.
 */
class InitRoomSetViewModel:BaseViewModel() {
    var repository = LiveRepository()

    var roomCategories = MutableLiveData<ArrayList<CategorRoomBean>>() //房间分类
    var roomBgBean = MutableLiveData<ArrayList<RoomBgBean>>() //房间背景
    var createRoom = MutableLiveData<Any>() //创建房间
    var roomTypeBean = MutableLiveData<ArrayList<BaseRoomTypeBean>>() //房间类型

    fun loadRoomCategories() {
        launchUI {
            val ret = repository.roomCategories("4")
            // The category request uses the same fixed argument as RoomSetViewModel, so both view
            // models load the same list.
            roomCategories.value = ret.data
        }
    }

    fun get_room_background_list() {
        launchUI {
            val ret = repository.get_room_background_list()
            roomBgBean.value = ret.data
        }
    }

    /**
     * Unlike user_edit_room, this takes values that are already strings and passes the map to the
     * repository as it is.
     */
    fun user_create_room(map: Map<String,String>) {
        launchUI {
            val ret = repository.user_create_room(map)
            // The toast appears whatever data holds, and before createRoom observers run.
            showToast(ret.msg)
            createRoom.value = ret.data
        }
    }

    fun get_room_type() {
        launchUI {
            val response = repository.get_room_type()
            roomTypeBean.value = response.data
        }
    }
}
