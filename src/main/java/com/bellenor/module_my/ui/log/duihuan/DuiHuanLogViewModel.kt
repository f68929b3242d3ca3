/*
 * Loads one page of exchange log entries from MyRepository inside launchUI and posts the returned
 * list to duiHuanData, which DuiHuanLogActivity observes to fill or extend its list.
 */
package com.bellenor.module_my.ui.log.duihuan

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_my.model.DuiHuanLogBean
import com.bellenor.module_my.repository.MyRepository

class DuiHuanLogViewModel : BaseViewModel() {

    var myRepository: MyRepository = MyRepository()
    var duiHuanData: MutableLiveData<List<DuiHuanLogBean>> = MutableLiveData() // 设置返回数据

    fun loadData(page: String) {
        launchUI {
            // Only the page string is passed here.
            val data = myRepository.exchange_log(page)
            // Each page overwrites the previous value, so the activity itself keeps the earlier
            // rows by appending.
            duiHuanData.value = data.data
        }
    }
}
