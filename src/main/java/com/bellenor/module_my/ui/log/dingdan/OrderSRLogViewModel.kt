/*
 * Fetches one page of money log entries from MyRepository inside launchUI and publishes the
 * returned list through tiXianData, where OrderSRLogActivity decides whether to replace or append
 * it.
 */
package com.bellenor.module_my.ui.log.dingdan

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_my.model.MoneyLogBean
import com.bellenor.module_my.repository.MyRepository

class OrderSRLogViewModel: BaseViewModel() {

    var myRepository: MyRepository = MyRepository()
    var tiXianData: MutableLiveData<List<MoneyLogBean>> = MutableLiveData() // 设置返回数据

    fun loadData(page: String) {
        launchUI {
            // The page is passed through as a string, and the second argument is the fixed "5" on
            // every call.
            val data = myRepository.get_user_money_log_list(page, "5")
            // Each result overwrites the previous value, so observers get only the latest page,
            // never an accumulated list.
            tiXianData.value = data.data
        }
    }
}
