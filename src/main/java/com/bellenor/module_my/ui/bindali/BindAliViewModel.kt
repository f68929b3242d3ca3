/*
 * Holds the two input fields as LiveData shared with the layout. bindIdentity checks them, sends
 * them to MyRepository.upalipay in a coroutine, and publishes the response data to bindAliData,
 * which the activity observes.
 */
package com.bellenor.module_my.ui.bindali

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_my.repository.MyRepository

class BindAliViewModel : BaseViewModel() {

    var repository = MyRepository()

    var aliName= MutableLiveData<String>()
    var aliZhanghu= MutableLiveData<String>()
    var bindAliData= MutableLiveData<Any>()

    fun bindIdentity(){

        // The name is checked before the account, so only the first empty field gets a toast.
        if (aliName.value.isNullOrEmpty()) {
            "请输入支付宝姓名".showToast()
            return
        }
        if (aliZhanghu.value.isNullOrEmpty()) {
            "请输入您的支付宝账户".showToast()
            return
        }

        launchUI {
            val response = repository.upalipay(aliName.value.toString(),aliZhanghu.value.toString())
            bindAliData.value = response.data
            // The server message is shown after bindAliData is set, so the activity has already
            // started finishing.
            if (response.msg.isNotEmpty()) response.msg.showToast()
        }
    }
}
