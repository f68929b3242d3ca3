/*
 * Each method runs its request inside launchUI and posts only the response's data field to its own
 * LiveData, which the screen observes; no method reads another method's result. Profile loading,
 * album delete and album add go through this module's MyRepository, while follow and unfollow use
 * the baseRepository inherited from BaseViewModel.
 */
package com.bellenor.module_my.ui.homepage

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_my.model.UserHomePageBean
import com.bellenor.module_my.repository.MyRepository

/** A user's home page: the profile, following, and the album. */
class UserHomePageViewModel : BaseViewModel() {
    private val repository = MyRepository()
    val userData = MutableLiveData<UserHomePageBean>()
    /**
     * These four results are typed Any?, so the emission itself marks completion and its value may
     * be null.
     */
    val followData = MutableLiveData<Any?>()
    val cancelFollowData = MutableLiveData<Any?>()
    val delImgData = MutableLiveData<Any?>()
    val addImgData = MutableLiveData<Any?>()
    /** The tab the user picked (陪玩, 资料, 礼物, 相册). */
    val selectTab = MutableLiveData(0)

    fun loadData(fromId: String) {
        launchUI {
            userData.value = repository.player_home_page(fromId).data
        }
    }

    fun followData(uid: String) {
        launchUI {
            followData.value = baseRepository.follow(uid).data
        }
    }

    fun cancelFollowData(uid: String) {
        launchUI {
            cancelFollowData.value = baseRepository.cancel_follow(uid).data
        }
    }

    fun delImg(aid: String) {
        launchUI {
            delImgData.value = repository.upload_del(aid).data
        }
    }

    fun add_user_albums(ids: String) {
        launchUI {
            addImgData.value = repository.add_user_albums(ids).data
        }
    }
}
