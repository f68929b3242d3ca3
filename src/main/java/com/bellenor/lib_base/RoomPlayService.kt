/*
 * Foreground service that posts one ongoing notification when it is started and does nothing else.
 * On Android O and later a notification needs a channel, so the channel is created first; older
 * versions use the builder without a channel.
 */
package com.bellenor.lib_base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

/** Keeps the app in the foreground while a voice room runs (also when the room is minimized). */
class RoomPlayService : Service() {
    /**
     * Start-only service; null refuses any binding.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does no harm, so repeated starts need no
            // check.
            nm.createNotificationChannel(NotificationChannel(CHANNEL, "语音房", NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(this, CHANNEL)
        } else {
            @Suppress("DEPRECATION") Notification.Builder(this)
        }
        val notification = builder.setContentTitle("语音房进行中").setSmallIcon(applicationInfo.icon).build()
        // A repeated start reuses ID 1001 and replaces the notification rather than adding a
        // second one.
        startForeground(ID, notification)
        // If the system kills the process, the service is not recreated until it is started again.
        return START_NOT_STICKY
    }

    companion object {
        private const val CHANNEL = "room_play"
        private const val ID = 1001
    }
}
