/*
 * Loads one page of gift records for a single uid, picking the send or receive repository call by
 * type, and publishes the result in giftLogSubData, which GiftLogSubActivity observes.
 */
package com.bellenor.module_my.ui.giftlog.sub

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_my.model.GiftLogSubBean
import com.bellenor.module_my.repository.MyRepository

class GiftLogSubViewModel : BaseViewModel() {

    var myRepository: MyRepository
    var giftLogSubData = MutableLiveData<List<GiftLogSubBean>>()

    init {
        myRepository = MyRepository()
    }

    fun loadData(
        page: String,
        gift_from_type: String,
        type: String, uid: String, gift_type: String
    ) {
        launchUI {
            // Only "1" selects the receive list, and uid is passed to both calls in the same
            // position.
            val response = if (type != "1") {  //送出礼物
                myRepository.get_send_gift_list(page,gift_from_type,uid,gift_type)
            } else {
                myRepository.get_receive_gift_list(page,gift_from_type,uid,gift_type)
            }
            giftLogSubData.value = response.data
        }
    }
}
