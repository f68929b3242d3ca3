/*
 * Opens a confirm or cancel dialog on click. Only the confirm button does work, through
 * KickConfirmCallback, which reads this listener's activity, otherUser and roomDialog.
 */
package com.bellenor.module_live.ui.room

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.bellenor.lib_base.view.RoomDialog
import com.bellenor.module_live.model.OtherUserBean

class TichuClickListener(
    val activity: AdminRoomActivity,
    var otherUser: OtherUserBean,
    val roomDialog: RoomDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val dialog = MaterialDialog.Builder(activity)
            .title("确定要把Ta踢出房间么？")
            .content("")
            .onPositive(KickConfirmCallback(this))
            .positiveText("确认").negativeText("取消")
        dialog.show()
    }
}
