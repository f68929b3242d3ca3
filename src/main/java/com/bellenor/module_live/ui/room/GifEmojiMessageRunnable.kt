/*
 * Main-thread half of GifEmojiThread: appends the thread's held message to the room list adapter
 * and scrolls the message list.
 */
package com.bellenor.module_live.ui.room

import androidx.recyclerview.widget.RecyclerView

import com.bellenor.module_live.R

class GifEmojiMessageRunnable(private val thread: GifEmojiThread) : Runnable {
    /**
     * 在主线程中追加消息并滚动到底部
     */
    override fun run() {

        thread.activity.roomMessageAdapter.data.add(thread.roomMessageBean)
        thread.activity.roomMessageAdapter.notifyDataSetChanged()
        // Targets the list size after the add, which is one past the new message's index.
        thread.activity.findViewById<RecyclerView>(R.id.rv_msg)
            .smoothScrollToPosition(thread.activity.roomMessageAdapter.data.size)

    }
}
