/*
 * Holds the three LiveData streams that the fragment observes. Each method starts a repository
 * call through launchUI and puts the response's data field into the matching stream.
 */
package com.bellenor.lib_base.ui.followfans

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.FollowFansBean

class FollowFansViewModel : BaseViewModel() {
    var listData = MutableLiveData<List<FollowFansBean>>()
    var followData = MutableLiveData<Any>()
    var cancelFollowData = MutableLiveData<Any>()
    fun loadData(type: String, page: Int) {
        launchUI {
            // The repository takes the page as a string, so 2 is sent as "2".
            val data = baseRepository.getFollowFansData(type, page.toString())
            listData.value = data.data
        }
    }

    fun followData(userId: String) {

        launchUI {
            val data = baseRepository.follow(userId)
            // The fragment ignores this value and only treats the update as a signal to reload.
            followData.value = data.data
        }
    }

    fun cancelFollowData(userId: String) {

        launchUI {
            val data = baseRepository.cancel_follow(userId)
            cancelFollowData.value = data.data
        }
    }

}
