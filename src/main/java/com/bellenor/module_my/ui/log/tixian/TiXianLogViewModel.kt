/*
 * Loads one page through MyRepository.tixian_log inside launchUI and posts its data to tiXianData
 * for the activity.
 */
package com.bellenor.module_my.ui.log.tixian

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_my.model.TiXianLogBean
import com.bellenor.module_my.repository.MyRepository

class TiXianLogViewModel : BaseViewModel() {
    var myRepository = MyRepository()
    var tiXianData = MutableLiveData<List<TiXianLogBean>>()
    fun loadData(page: String) {
        launchUI {
            var res = myRepository.tixian_log(page)
            // Holds only the latest page; the adapter keeps the earlier ones.
            tiXianData.value = res.data
        }
    }
}
