/*
 * Fetches the user's level info through MyRepository and publishes the response's data on
 * dengJiBeanData for the activity to bind. goShuoMing opens a fixed explanation page in
 * X5WebViewActivity.
 */
package com.bellenor.module_my.ui.dengji

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.module_my.model.DengJiBean
import com.bellenor.module_my.repository.MyRepository

class DengJiViewModel : BaseViewModel() {
    private val repository = MyRepository()
    var dengJiBeanData = MutableLiveData<DengJiBean>()

    fun getUserLevelInfo() {
        launchUI {
            val bean = repository.get_user_level_info()
            // The value is the response's data field, assigned as it comes back.
            dengJiBeanData.value = bean.data
        }
    }

    fun goShuoMing() {
        // If App.instance or its baseContext is null, no page is opened.
        App.instance?.baseContext?.let {
            X5WebViewActivity.forward(it, "http://api.service.example/index/index/page_show?id=2", "等级说明")
        }
    }
}
