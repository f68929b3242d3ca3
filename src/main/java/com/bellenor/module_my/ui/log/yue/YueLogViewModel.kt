/*
 * Requests one page of 余额 log entries from MyRepository inside launchUI and sets the returned data
 * list on tiXianData, which YueLogActivity observes to fill or extend its list.
 */
package com.bellenor.module_my.ui.log.yue

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_my.model.MoneyLogBean
import com.bellenor.module_my.repository.MyRepository

/**
 * 描述 余额记录
 */
class YueLogViewModel : BaseViewModel() {
    var myRepository : MyRepository = MyRepository()
    var tiXianData= MutableLiveData<List<MoneyLogBean>>()
    /*获取余额记录*/
    fun loadData(page:String) {
        launchUI {
            val rds = myRepository.get_user_money_log_list(page,"")
            tiXianData.value=rds.data
        }
    }
}
