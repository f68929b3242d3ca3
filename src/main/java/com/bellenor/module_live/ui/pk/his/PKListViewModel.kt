/*
 * Fetches one page of a room's PK history from LiveRepository inside launchUI and posts the
 * response's data list to pkHisListBean, which the list screen observes.
 */
package com.bellenor.module_live.ui.pk.his

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_live.model.PKHisListBean
import com.bellenor.module_live.repository.LiveRepository

class PKListViewModel : BaseViewModel() {


    var repository: LiveRepository = LiveRepository()
    var pkHisListBean = MutableLiveData<ArrayList<PKHisListBean>>()


    fun get_room_pk_list(rid: String, page: String) {
        launchUI {
            pkHisListBean.value = repository.get_room_pk_list(rid, page).data
        }

    }

}
