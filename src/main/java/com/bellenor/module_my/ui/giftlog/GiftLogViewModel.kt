/*
 * Loads one page of gift records for the user list, choosing between the send and receive
 * repository calls by type, and publishes that page's data through giftLogData for observers.
 */
package com.bellenor.module_my.ui.giftlog

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_my.model.GiftLogBean
import com.bellenor.module_my.repository.MyRepository

class GiftLogViewModel : BaseViewModel() {

    var myRepository: MyRepository
    var giftLogData = MutableLiveData<List<GiftLogBean>>()

    init {
        myRepository = MyRepository()
    }

    fun loadData(
        page: String,
        gift_from_type: String,
        type: String,
        gift_type: String) {
        launchUI {
            // Only type "1" selects the receive list; any other value, including an empty string,
            // selects the send list.
            val response = if (type != "1") {  //送出礼物
                myRepository.get_send_gift_user_list(page,gift_from_type,gift_type)
            } else {
                myRepository.get_receive_gift_user_list(page,gift_from_type,gift_type)
            }

            giftLogData.value = response.data
        }
    }
}
