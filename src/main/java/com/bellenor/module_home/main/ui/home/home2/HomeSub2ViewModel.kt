/*
 * Fetches the player list and the game category list through MainRepository, then publishes each
 * result into LiveData that the fragment observes. Before the game list is published, an "any
 * game" entry with gid "0" is put at its front.
 */
package com.bellenor.module_home.main.ui.home.home2

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_home.main.model.GameCategorySub
import com.bellenor.module_home.main.model.PlayListMainBean
import com.bellenor.module_home.main.repository.MainRepository

class HomeSub2ViewModel : BaseViewModel() {

    var repository = MainRepository()

    var playListData = MutableLiveData<List<PlayListMainBean>>()

    var gameCategoryListBean = MutableLiveData<ArrayList<GameCategorySub>>()


    fun loadData(map: Map<String, String>) {

        launchUI {
            val ret = repository.get_player_list(map)
            playListData.value = ret.data
        }
    }

    fun get_game_list() {

        launchUI {

            val ret = repository.get_game_list()
            // Empties the list that was published before, in place; on the first load the value is
            // null and this step is skipped.
            gameCategoryListBean.value?.clear()
            // Leading "any game" entry that clears the game filter
            var gameCategorySub = GameCategorySub().let {
                it.game_name = "不限游戏"
                it.gid = "0"
                it
            }
            // Index 0 makes the "any game" entry the first choice, and its gid "0" is what the
            // fragment treats as no game filter.
            ret.data.add(0,gameCategorySub)
            gameCategoryListBean.value = ret.data
        }

    }


}
