/*
 * Backs both order pages and the game list screen: each method runs one request in launchUI and
 * posts its result to a separate LiveData. loadPlaced and loadReceived send the page as text, and
 * accept toasts the server's msg before posting the row position, which the fragment takes as a
 * cue to reload.
 */
package com.bellenor.module_play.ui.order

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_play.model.JieOrderListBean
import com.bellenor.module_play.model.MyPlayListBean
import com.bellenor.module_play.model.XiaOrderListBean
import com.bellenor.module_play.repository.PlayRepository

class OrderViewModel : BaseViewModel() {
    private val repository = PlayRepository()
    var placedData = MutableLiveData<List<XiaOrderListBean>>()
    var receivedData = MutableLiveData<List<JieOrderListBean>>()
    var acceptData = MutableLiveData<Int>()
    var gameData = MutableLiveData<List<MyPlayListBean>>()

    fun loadPlaced(page: Int) {
        launchUI { placedData.value = repository.get_place_order_list(page.toString()).data }
    }

    fun loadReceived(page: Int) {
        launchUI { receivedData.value = repository.get_receive_order_list(page.toString()).data }
    }

    /** Accepts the received order at position; the row then shows its new status. */
    fun accept(oid: String, position: Int) {
        launchUI {
            showToast(repository.accept_order(oid).msg)
            acceptData.value = position
        }
    }

    fun loadGames() {
        launchUI { gameData.value = repository.get_my_game_list().data }
    }
}
