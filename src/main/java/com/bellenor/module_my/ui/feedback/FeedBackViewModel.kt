/*
 * Submits feedback through the repository inside launchUI, then sets feedbackData to a fixed
 * string without reading the response; the activity treats that emission as success.
 */
package com.bellenor.module_my.ui.feedback

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_my.repository.MyRepository

class FeedBackViewModel :BaseViewModel() {
private val repository= MyRepository()

    var feedbackData= MutableLiveData<Any>()

    fun feedBack(userID:String,content:String){
        launchUI {
            var data=repository.feedBack(userID,content)
            feedbackData.value="成功"
        }
    }
}
