/*
 * Holds room list data for a screen: loadRoomData fetches rooms through the repository inside
 * launchUI and publishes the response's data list to roomData observers.
 */
package com.bellenor.module_home.main.ui.home.sub

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_home.main.model.RoomListBean
import com.bellenor.module_home.main.repository.MainRepository

class RecommendHomeViewModel : BaseViewModel() {
	var repository: MainRepository = MainRepository()
	var roomData = MutableLiveData<List<RoomListBean>>()
	fun loadRoomData(map: Map<String, String>) {
		launchUI {
			val data = repository.getRoomList(map)
			roomData.value = data.data
		}
	}
}
