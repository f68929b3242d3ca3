/*
 * Sends the given parameter map to the repository's room-PK launch call inside launchUI and posts
 * the response's data field to pkSucc.
 */
package com.bellenor.module_live.ui.pk

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_live.repository.LiveRepository

class PKViewModel : BaseViewModel() {

    var repository = LiveRepository();
    var pkSucc = MutableLiveData<Any>()

    fun loadData(map: Map<String, String>) {
        launchUI {
            var data = repository.launch_room_pk(map)
            pkSucc.value = data.data
        }
    }
}
