/*
 * Holds the relation screen's state: each public method starts a MyRepository request inside
 * launchUI and puts the response's data field into one of three LiveData holders for the UI to
 * observe. Applying and deleting also toast the server's message. A newer response replaces the
 * held value.
 */
package com.bellenor.module_my.ui.guanxi

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_my.model.UserRelationListBean
import com.bellenor.module_my.repository.MyRepository

class GuanXiListViewModel : BaseViewModel() {

    var myRepository: MyRepository = MyRepository()
    var userRelationListBeans = MutableLiveData<ArrayList<UserRelationListBean>>()
    var delData = MutableLiveData<Any>()
    var userRelationData = MutableLiveData<Any>()

    /*
      * 申请建立关系
      * */
    fun apply_user_relation(recived_uid: String?, type: String) {
        launchUI {
            val data = myRepository.apply_user_relation(recived_uid.toString(), type)
            showToast(data.msg)
            userRelationData.value = data.data
        }
    }

    /*
     * 查看关系列表*/
    fun get_user_relation_list(type: String?, uid: String?) {

        // A null or empty uid, or one equal to the signed-in user's uid, loads the user's own
        // list. For example, uid "42" with UserManager.user.uid 42 takes this branch, while "43"
        // loads another user's list.
        if (TextUtils.isEmpty(uid) || UserManager.user.uid.toString() == uid) {
            launchUI {
                val data = myRepository.get_user_relation_list(type.toString())
                userRelationListBeans.value = data.data
            }
        } else {
            launchUI {
                val data = myRepository.get_other_user_relation_list(type.toString(), uid.toString())
                userRelationListBeans.value = data.data
            }
        }
    }

    fun delete_user_relation(rid:String) {
        launchUI {
            val data = myRepository.delete_user_relation(rid)
            showToast(data.msg)
            delData.value = data.data
        }
    }
}
