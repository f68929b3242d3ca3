/*
 * Fetches one page of the user's collected rooms from MyRepository inside launchUI and posts the
 * returned list to roomData for the screen to observe.
 */
package com.bellenor.module_my.ui.shoucang

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_my.model.CollectRoomListBean
import com.bellenor.module_my.repository.MyRepository

class ShouCangViewModel:BaseViewModel() {

    var myRepository= MyRepository()

    var roomData = MutableLiveData<List<CollectRoomListBean>>()

    fun loadData(page:String){
        launchUI {
            var  data= myRepository.get_user_collect_list(page)
            roomData.value=data.data
        }
    }

}
