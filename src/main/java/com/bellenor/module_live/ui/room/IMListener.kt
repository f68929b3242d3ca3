/*
 * Passes incoming RongIM messages whose content is an IMRoomMessage to the activity's UI thread.
 * Private conversations go to AdminRoomPrivateMessageRunnable and chat rooms go to
 * AdminRoomChatRoomMessageRunnable. Other conversation types are not dispatched.
 */
package com.bellenor.module_live.ui.room

import com.bellenor.lib_base.im.IMRoomMessage
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class IMListener(val activity: AdminRoomActivity) :
    RongIMClient.OnReceiveMessageWrapperListener() {
    override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        if (message.content is IMRoomMessage) {
            if (message.conversationType == Conversation.ConversationType.PRIVATE) {
                activity.runOnUiThread(AdminRoomPrivateMessageRunnable(this, message))
            } else if (message.conversationType == Conversation.ConversationType.CHATROOM) {
                try {
                    activity.runOnUiThread(AdminRoomChatRoomMessageRunnable(this, message))
                } catch (e: Exception) {
                }
            }
        }
        // Returns true for every IMRoomMessage, even when its conversation type matched neither
        // branch, and false for all other content.
        return message.content is IMRoomMessage
    }


}
