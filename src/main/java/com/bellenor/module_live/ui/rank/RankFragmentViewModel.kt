package com.bellenor.module_live.ui.rank

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_live.model.RankListBean
import com.bellenor.module_live.repository.LiveRepository

class RankFragmentViewModel : BaseViewModel() {
    var repository = LiveRepository()

    /** One page of the board; page 1 starts with the top three. */
    var rankDataList = MutableLiveData<List<RankListBean>>()
    /** The first three of the board, set with page 1. */
    var rankDataTop = MutableLiveData<List<RankListBean>>()
    /** "1" contribution, "2" charm. */
    var rankType = MutableLiveData<String>()

    /** time: "1" today, "2" this week, "3" this month; rid empty: the boards over all rooms. */
    fun loadRankData(rid: String, time: String, type: String, page: Int) {
        launchUI {
            val list = repository.get_room_rank(rid, time, type, page).data.list
            if (page == 1) rankDataTop.value = list.take(3)
            rankDataList.value = list
        }
    }
}
