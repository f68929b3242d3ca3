/*
 * Loads paged official messages and sends accept or reject decisions for relation requests through
 * MainRepository, publishing each result to LiveData that the screen observes. Both calls run
 * inside launchUI and assign the LiveData values once the repository responds.
 */
package com.bellenor.module_home.main.ui.message.xitong

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_home.main.model.OffiMessageBean
import com.bellenor.module_home.main.repository.MainRepository

class MessageGFViewModel : BaseViewModel() {

    var repository = MainRepository()
    //官方消息列表
    var offiMessageData = MutableLiveData<MutableList<OffiMessageBean>>()

    //通过or拒绝
    var relation_apply = MutableLiveData<Any>()

    fun loadData(type: String, page: Int) {
        launchUI {
            val res = repository.official_message(type, page.toString())
            offiMessageData.value = res.data
        }
    }

    fun deal_user_relation_apply(aid: String, status: String,uid:String) {
        launchUI {
            val res = repository.deal_user_relation_apply(aid, status)
            showToast(res.msg)
            // Posts the uid rather than the response, so the observer knows which user was
            // handled; this happens after the toast with the server message.
            relation_apply.value=uid
        }
    }
}
