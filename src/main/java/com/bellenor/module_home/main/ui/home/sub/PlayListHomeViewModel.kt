/*
 * Holds two LiveData lists, each filled from a repository call run inside launchUI. loadRoomData
 * passes the query map to MainRepository.getRoomList and sets roomData to result.data, which the
 * fragments observe. get_player_user_list does the same with PlayRepository, setting playerData.
 */
package com.bellenor.module_home.main.ui.home.sub

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_home.main.model.RoomListBean
import com.bellenor.module_home.main.repository.MainRepository
import com.bellenor.module_play.model.PlayerUserList
import com.bellenor.module_play.repository.PlayRepository

class PlayListHomeViewModel : BaseViewModel() {
    var repository: MainRepository = MainRepository()
    var playRepository: PlayRepository = PlayRepository()
    public var playerData = MutableLiveData<List<PlayerUserList>>()
    var roomData = MutableLiveData<List<RoomListBean>>()
    fun get_player_user_list(page:String){
        launchUI {
            var result =playRepository.get_player_user_list(page)
            playerData.value = result.data
        }
    }

    fun loadRoomData(map: Map<String, String>) {
        launchUI {
            val result = repository.getRoomList(map)
            roomData.value = result.data
        }
    }

}
