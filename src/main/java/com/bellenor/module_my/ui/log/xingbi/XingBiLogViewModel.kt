/*
 * Loads one page through MyRepository.get_user_integral_log_list inside launchUI and posts its
 * data to tiXianData.
 */
package com.bellenor.module_my.ui.log.xingbi

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_my.model.MoneyLogBean
import com.bellenor.module_my.repository.MyRepository

class XingBiLogViewModel : BaseViewModel() {
    var myRepository = MyRepository()
    var tiXianData = MutableLiveData<List<MoneyLogBean>>()
    fun loadData(page: String) {
        launchUI {
            var res = myRepository.get_user_integral_log_list(page)
            // Holds only the latest page; the adapter keeps the earlier ones.
            tiXianData.value = res.data
        }
    }
}
