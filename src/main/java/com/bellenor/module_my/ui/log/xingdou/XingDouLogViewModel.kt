/*
 * Fetches one page of 星豆 log entries from MyRepository inside launchUI and sets the response's
 * data list on tiXianData, which XingDouLogActivity observes to fill or extend its list.
 */
package com.bellenor.module_my.ui.log.xingdou

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_my.model.MoneyLogBean
import com.bellenor.module_my.repository.MyRepository

/**
 * 描述 星豆记录
 */
class XingDouLogViewModel : BaseViewModel() {
    var myRepository : MyRepository = MyRepository()
    var tiXianData= MutableLiveData<List<MoneyLogBean>>()
    /*获取星豆记录*/
    fun loadData(page:String) {
        launchUI {
            val rds = myRepository.get_user_bean_log_list(page)
            tiXianData.value=rds.data
        }
    }
}
