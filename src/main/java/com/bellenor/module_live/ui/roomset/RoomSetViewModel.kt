/*
 * Loads room categories, backgrounds and room types from LiveRepository into separate LiveData
 * fields, and sends room edits. Each method starts its own launchUI block and writes only its own
 * field. The calls can therefore run in any order, and each repeat replaces the last value.
 */
package com.bellenor.module_live.ui.roomset

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.BaseRoomTypeBean
import com.bellenor.lib_base.model.CategorRoomBean
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_live.model.RoomBgBean
import com.bellenor.module_live.repository.LiveRepository

class RoomSetViewModel:BaseViewModel() {
    var repository = LiveRepository()

    var roomCategories = MutableLiveData<ArrayList<CategorRoomBean>>() //房间分类
    var roomBgBean = MutableLiveData<ArrayList<RoomBgBean>>() //房间背景
    var editRoom = MutableLiveData<Any>() //修改房间
    var roomTypeBean = MutableLiveData<ArrayList<BaseRoomTypeBean>>() //房间类型

    fun loadRoomCategories() {
        launchUI {
            val ret = repository.roomCategories("4")
            // The value is set rather than posted, so this line must run on the main thread, as
            // LiveData.setValue requires.
            roomCategories.value = ret.data
        }
    }

    fun get_room_background_list() {
        launchUI {
            val ret = repository.get_room_background_list()
            roomBgBean.value = ret.data
        }
    }

    fun user_edit_room(map: Map<String, Any>) {
        launchUI {
            // Each value becomes its toString form before the request, so callers may mix numbers
            // and strings. The keys pass through unchanged.
            val ret = repository.user_edit_room(map.mapValues { it.value.toString() })
            showToast(ret.msg)
            editRoom.value = ret.data
        }
    }

    fun get_room_type() {
        launchUI {
            val response = repository.get_room_type()
            roomTypeBean.value = response.data
        }
    }
}
