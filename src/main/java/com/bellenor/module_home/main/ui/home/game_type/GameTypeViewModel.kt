/*
 * Loads game details, room-match results and the room category list through two repositories, and
 * publishes each result to its own LiveData for observers. The methods share no state besides
 * these holders, so they can be called in any order, and a later call replaces the earlier value.
 */
package com.bellenor.module_home.main.ui.home.game_type

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_home.main.model.GameCategoryListBean
import com.bellenor.module_home.main.model.RoomCategorySub
import com.bellenor.module_home.main.repository.MainRepository
import com.bellenor.module_play.model.RZGameDetailBean
import com.bellenor.module_play.model.RoomMatchBean
import com.bellenor.module_play.repository.PlayRepository

class GameTypeViewModel : BaseViewModel() {

    var repository: MainRepository = MainRepository()
    var playRepository: PlayRepository = PlayRepository()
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

    fun player_index() {
        launchUI {
            val data = repository.player_index()
            // The response payload is cast to GameCategoryListBean, so a null payload or one of
            // another type throws here and nothing is published.
            roomCategoryListBean.value =
                (data.data as GameCategoryListBean).room_category_list
        }
    }
}
