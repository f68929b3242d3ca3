/*
 * Builds a sectioned user list from a RoomUserList and opens a new SelectPeopleUpVideoDialog for
 * each emission. Picking a user copies their name and uid into otherUserData2 and then calls
 * editShangmai2 with that seat index.
 */
package com.bellenor.module_live.ui.room

import androidx.lifecycle.Observer

import com.bellenor.module_live.dialog.SelectPeopleUpVideoDialog
import com.bellenor.module_live.model.RoomMultipleItem
import com.bellenor.module_live.model.RoomUserList
import com.bellenor.module_live.model.RoomUserSub

    internal class RoomUsersObserver(private val activity: AdminRoomActivity)
        :
            Observer<RoomUserList> {
        override fun onChanged(res: RoomUserList) {
            val list: ArrayList<RoomMultipleItem> = ArrayList()
            // Item order is a type 1 header, one type 2 item per micro user, a type 3 header, then
            // one type 4 item per unmicro user. For example, 2 and 3 users give 7 items.
            list.add(RoomMultipleItem(1, RoomUserSub()))
            for (i in  res.micro_user_list.indices) {
                val tempBean = res.micro_user_list[i]
                list.add(RoomMultipleItem(2, tempBean))
            }
            list.add(RoomMultipleItem(3, RoomUserSub()))
            for (i in res.unmicro_user_list.indices) {
                val tempBean = res.unmicro_user_list[i]
                list.add(RoomMultipleItem(4, tempBean))
            }
            val dialog = SelectPeopleUpVideoDialog(activity, res.position, object :SelectPeopleUpVideoDialog.OnOperationMicListener{
                override fun toUpMic(index: Int, id: String, temp:RoomUserSub) {
                    activity.viewModel.otherUserData2.value?.nick_name= temp.nick_name
                    // uid is converted with toInt, which throws on non-numeric text. Both
                    // assignments are skipped when otherUserData2 holds null.
                    activity.viewModel.otherUserData2.value?.uid= temp.uid.toInt()
                    activity.editShangmai2(id,index.toString())

                }

                override fun toDownMic(id: String) {
                }
            })
            dialog.setInfo(res.showSearch)
            dialog.show()
            // The list and counts are handed over only after show, together with the fixed value
            // 8.
            dialog.setUserCount(
                    list,
                    8,
                    res.micro_user_list.size,
                    res.unmicro_user_list.size
            )
        }
    }
