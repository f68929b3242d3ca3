/*
 * Fetches the system base config inside launchUI and publishes its data field through configBean,
 * the LiveData that LunchActivity observes.
 */
package com.bellenor.guduxingqiu

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.ConfigBean

class LunchViewModel : BaseViewModel() {
    var configBean = MutableLiveData<ConfigBean>()

    fun getSystemConfig() {
        launchUI {
            val data = baseRepository.get_system_base_config()
            configBean.value  = data.data
        }
    }
}
