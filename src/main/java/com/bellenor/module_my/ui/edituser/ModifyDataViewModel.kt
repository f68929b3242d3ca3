/*
 * Sends an edited avatar, nickname, sex and birthday to the repository inside launchUI, then
 * publishes the returned user info through editFinish so observers learn the call has completed.
 */
package com.bellenor.module_my.ui.edituser

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_my.model.UserInfoBean
import com.bellenor.module_my.repository.MyRepository

class ModifyDataViewModel : BaseViewModel() {
    var repository = MyRepository()
    var editFinish = MutableLiveData<UserInfoBean>()
    fun editUserInfo(img: String, nickname: String, sex: String, birthday: String) {
        launchUI {
            var data = repository.setUserInfo(
                img,
                nickname,
                sex,
                birthday,
                "",
                ""
            )
            editFinish.value = data.data
        }
    }
}
