/*
 * Sends a private message with a fixed code string through RoomManager to each user id this
 * observer receives.
 */
package com.bellenor.module_live.ui.room

import androidx.lifecycle.Observer

import com.bellenor.module_live.sealmicandroid.RoomManager

    internal object JinMaiJCObserver : Observer<String> {
        override fun onChanged(id: String) {
            RoomManager.getInstance().sendPrivateMessage(id, "700005")
        }
    }
