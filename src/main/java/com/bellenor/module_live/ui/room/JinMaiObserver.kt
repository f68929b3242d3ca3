/*
 * Sends each received user id a private message through RoomManager with a fixed code that differs
 * from its sibling observers' codes.
 */
package com.bellenor.module_live.ui.room

import androidx.lifecycle.Observer

import com.bellenor.module_live.sealmicandroid.RoomManager

    internal object JinMaiObserver : Observer<String> {
        override fun onChanged(id: String) {
            RoomManager.getInstance().sendPrivateMessage(
                    id,
                    "700004"
            )
        }
    }
