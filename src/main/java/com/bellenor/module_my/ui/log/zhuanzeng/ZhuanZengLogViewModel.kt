/*
 * Loads one page of give records from MyRepository inside launchUI and publishes the list to
 * zengSongData, which the activity observes.
 */
package com.bellenor.module_my.ui.log.zhuanzeng

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_my.model.ZengSongBean
import com.bellenor.module_my.repository.MyRepository

class ZhuanZengLogViewModel: BaseViewModel() {
    var myRepository = MyRepository()
    var zengSongData = MutableLiveData<List<ZengSongBean>>()

    /**
     * Each call overwrites zengSongData with only that page's list, so the adapter does the
     * accumulating.
     */
    fun loadData(page: String) {
        launchUI {
            val data = myRepository.get_user_give_integral_list(page)
            zengSongData.value =  data.data
        }
    }
}
