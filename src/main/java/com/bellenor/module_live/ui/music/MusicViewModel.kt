/*
 * Feeds two LiveData streams from LiveRepository calls run through launchUI: one page of songs for
 * a keyword, and the detail of one song by id. Each call replaces the stream's value, and the
 * observers decide how pages are merged.
 */
package com.bellenor.module_live.ui.music

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_live.repository.LiveRepository

class MusicViewModel:BaseViewModel() {
    var repository = LiveRepository()
    var netMusicInfos = MutableLiveData<ArrayList<NetMusicInfo>>()
    fun loadData(page:Int,keywords:String) {
        launchUI {
            val result = repository.get_room_music_list("$page",keywords)
            netMusicInfos.value = result.data
        }
    }

    var musicInfo2= MutableLiveData<NetMusicInfo2>()
    fun musicInfo(id:String) {
        launchUI {
            val result = repository.get_room_music_info(id)
            musicInfo2.value = result.data
        }
    }

}
