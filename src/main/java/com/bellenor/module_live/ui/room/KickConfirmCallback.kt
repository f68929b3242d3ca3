/*
 * Confirm-button handler for the kick dialog: it calls editTichu with the listener's user uid as
 * text, then closes the listener's room dialog.
 */
package com.bellenor.module_live.ui.room

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

class KickConfirmCallback(private val listener: TichuClickListener) :
    MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        listener.activity.editTichu(listener.otherUser.uid.toString())
        listener.roomDialog.dismiss()
    }
}
