/*
 * Fetches one PK's result details by id through LiveRepository inside launchUI, then publishes the
 * response's data on pkInfoBean, which PKDetailActivity observes to fill its lists.
 */
package com.bellenor.module_live.ui.pk.detail

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_live.model.PKInfoBean
import com.bellenor.module_live.repository.LiveRepository

class PKDetailViewModel : BaseViewModel() {

    var repository = LiveRepository();
    var pkInfoBean = MutableLiveData<PKInfoBean>()

    /**
     * 获取pk详情
     */
    fun get_room_pk_reslut_info(pkid: String) {
        launchUI {
            val infoData = repository.get_room_pk_reslut_info(pkid)
            pkInfoBean.value = infoData.data
        }
    }
}
