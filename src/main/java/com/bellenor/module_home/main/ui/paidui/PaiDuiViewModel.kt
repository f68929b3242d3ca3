/*
 * Holds two LiveData streams for a screen: the top charm ranking from get_room_charm_top and room
 * categories requested with the fixed argument "4". Each load method runs one repository call
 * inside launchUI and publishes only the response's data field.
 */
package com.bellenor.module_home.main.ui.paidui

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.CategorRoomBean
import com.bellenor.module_home.main.model.RoomRankTopBean
import com.bellenor.module_home.main.repository.MainRepository

/**
 * Observers see nothing until get_user_rank_top or loadRoomCategories is called, and each call
 * replaces the previous value rather than appending to it.
 */
class PaiDuiViewModel : BaseViewModel() {

    var repository = MainRepository()

    var roomCategories = MutableLiveData<List<CategorRoomBean>>()
    var rankTopThreeBean = MutableLiveData<ArrayList<RoomRankTopBean>>()

    fun get_user_rank_top(){
        launchUI {
            val data = repository.get_room_charm_top()
            rankTopThreeBean.value = data.data
        }
    }

    fun loadRoomCategories() {
        launchUI {
            val data = repository.roomCategories("4")
            roomCategories.value = data.data
        }
    }
}
