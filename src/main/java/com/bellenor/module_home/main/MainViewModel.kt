/*
 * Calls repository.user_sign inside launchUI, shows the returned msg as a toast, then publishes
 * the returned data through userSignData for observers.
 */
package com.bellenor.module_home.main

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_home.main.repository.MainRepository

class MainViewModel : BaseViewModel() {

    var repository = MainRepository()

    var userSignData = MutableLiveData<Any>()

    fun user_sign(){
        launchUI {
            var data = repository.user_sign()
            showToast(data.msg)
            // Typed Any, so observers must cast the payload themselves.
            userSignData.value = data.data
        }
    }


}
