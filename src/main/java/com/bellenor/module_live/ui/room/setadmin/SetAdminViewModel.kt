/*
 * Fetches a room's admin list and makes or removes admins through LiveRepository, publishing each
 * result to LiveData for the screen to observe. Every call runs inside launchUI, and the
 * repository calls complete before the LiveData is written.
 */
package com.bellenor.module_live.ui.room.setadmin

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_live.model.RoomUserSub
import com.bellenor.module_live.repository.LiveRepository

/** The room's admins: list, set and remove (room/get_room_admin_list, set_room_admin, unset_room_admin). */
class SetAdminViewModel : BaseViewModel() {
    private val repository = LiveRepository()
    val adminList = MutableLiveData<ArrayList<RoomUserSub>>()
    /** The uid just made admin. */
    val setData = MutableLiveData<String>()
    /** The uid just removed as admin. */
    val unsetData = MutableLiveData<String>()

    fun get_room_admin_list(rid: String) {
        launchUI {
            // The caller's own uid from UserManager is sent along with the room id, and the whole
            // admin_list replaces the previous list value.
            adminList.value = repository.get_room_admin_list(rid, UserManager.getUser().uid.toString()).data.admin_list
        }
    }

    fun set_room_admin(rid: String, uid: String) {
        launchUI {
            // Only msg is read from the response; the uid is posted to setData right after the
            // toast.
            showToast(repository.set_room_admin(rid, uid).msg)
            setData.value = uid
        }
    }

    fun unset_room_admin(rid: String, uid: String) {
        launchUI {
            showToast(repository.unset_room_admin(rid, uid).msg)
            unsetData.value = uid
        }
    }
}
