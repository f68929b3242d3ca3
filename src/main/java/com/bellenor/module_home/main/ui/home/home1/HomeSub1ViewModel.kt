/*
 * Fetches banners, a filtered room list, the room category list, game details and room-match
 * results through MainRepository or PlayRepository inside launchUI. Each payload is written into
 * its matching LiveData. Apart from these holders the methods share no state, so they can be
 * called in any order, and each new result overwrites the last value observers see.
 */
package com.bellenor.module_home.main.ui.home.home1

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_home.main.model.BannerBean
import com.bellenor.module_home.main.model.GameCategoryListBean
import com.bellenor.module_home.main.model.RoomCategorySub
import com.bellenor.module_home.main.model.RoomListBean
import com.bellenor.module_home.main.repository.MainRepository
import com.bellenor.module_play.model.RZGameDetailBean
import com.bellenor.module_play.model.RoomMatchBean
import com.bellenor.module_play.repository.PlayRepository

class HomeSub1ViewModel : BaseViewModel() {

    var playRepository: PlayRepository = PlayRepository()
    var repository: MainRepository = MainRepository()
    var bannerListBean = MutableLiveData<List<BannerBean>>()
    var roomData = MutableLiveData<List<RoomListBean>>()
    var roomCategoryListBean = MutableLiveData<ArrayList<RoomCategorySub>>()
    var rzGameDetailBean = MutableLiveData<RZGameDetailBean>()
    var roomMatchBean = MutableLiveData<RoomMatchBean>()

    fun get_game_info(gid: String) {
        launchUI {
            val data = playRepository.get_game_info(gid)
            rzGameDetailBean.value = data.data
        }
    }

    fun get_room_match(map: Map<String, String>) {
        launchUI {
            val data = playRepository.get_room_match(map)
            roomMatchBean.value = data.data
        }
    }

    /**
     * The map is handed unchanged to getRoomList as the request parameters, so its keys and values
     * are left to the caller.
     */
    fun loadRoomData(map: Map<String, String>) {
        launchUI {
            val data = repository.getRoomList(map)
            roomData.value = data.data
        }
    }

    fun getBannerList() {
        launchUI {
            val data = repository.get_banner_list()
            bannerListBean.value = data.data
        }
    }

    fun player_index() {
        launchUI {
            val data = repository.player_index()
            // A null payload or one of another type makes this cast throw, so no list is
            // published.
            roomCategoryListBean.value =
                (data.data as GameCategoryListBean).room_category_list
        }
    }
}
