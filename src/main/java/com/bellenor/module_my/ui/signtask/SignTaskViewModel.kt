/*
 * Fetches the user's money, task list, reward claim and sign-in results from MyRepository inside
 * launchUI blocks, and publishes each response's data field to its own LiveData for the screen to
 * observe. The reward and sign-in calls also toast the response message before publishing. The
 * four calls share no state apart from the repository, so they may be made in any order.
 */
package com.bellenor.module_my.ui.signtask

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_my.model.SignBean
import com.bellenor.module_my.model.UserMoneyBean
import com.bellenor.module_my.model.UserTaskBean
import com.bellenor.module_my.repository.MyRepository

class SignTaskViewModel : BaseViewModel() {

    var myRepository: MyRepository = MyRepository()
    var userTaskData = MutableLiveData<List<UserTaskBean>>()

    var rewardData = MutableLiveData<Any>()//领取奖励
    var userSignData = MutableLiveData<SignBean>()//签到
    var userMoneyData = MutableLiveData<UserMoneyBean>()


    fun get_user_money() {
        launchUI {
            val data = myRepository.get_user_money()
            userMoneyData.value = data.data
        }
    }


    fun get_user_task_list() {
        launchUI {
            val data = myRepository.get_user_task_list()
            userTaskData.value = data.data
        }
    }

    /**
     * The task id tid is handed to the repository unchanged, and the reward result is published as
     * an untyped value.
     */
    fun user_task_reward(tid: String) {
        launchUI {
            val data = myRepository.user_task_reward(tid)
            showToast(data.msg)
            rewardData.value = data.data
        }
    }

    fun user_sign() {
        launchUI {
            val data = myRepository.user_sign()
            showToast(data.msg)
            userSignData.value = data.data
        }
    }


}
