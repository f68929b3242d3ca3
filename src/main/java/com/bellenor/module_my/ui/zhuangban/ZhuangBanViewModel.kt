/*
 * Every call runs in launchUI and posts its response's data to a LiveData; getUserDecorateList
 * fills decorateList for whatever type it is given. Set and cancel first toast the server's msg
 * and then post to the same decorateChanged.
 */
package com.bellenor.module_my.ui.zhuangban

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_my.model.ZhungBanBean
import com.bellenor.module_my.repository.MyRepository

/** One decoration kind: the owned list, and wearing or taking one off. */
class ZhuangBanViewModel : BaseViewModel() {
    private val repository = MyRepository()
    val decorateList = MutableLiveData<ArrayList<ZhungBanBean>>()
    /**
     * Shared by set and cancel, so an observer learns that one of them finished but not which; the
     * value may be null.
     */
    val decorateChanged = MutableLiveData<Any?>()

    fun getUserDecorateList(type: String) {
        launchUI {
            decorateList.value = repository.get_user_decorate_list(type).data
        }
    }

    fun set_user_decorate(udid: String) {
        launchUI {
            val result = repository.set_user_decorate(udid)
            showToast(result.msg)
            decorateChanged.value = result.data
        }
    }

    fun cancel_user_decorate(udid: String) {
        launchUI {
            val result = repository.cancel_user_decorate(udid)
            showToast(result.msg)
            decorateChanged.value = result.data
        }
    }
}
