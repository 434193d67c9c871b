/*
 * Runs a foreground service whose only work is to show a minimal ongoing notification. start()
 * launches the service, and onCreate registers the notification channel. onStartCommand then
 * builds the notification on that channel and promotes the service to the foreground. On Android O
 * and later the channel must exist before the notification is posted. Every step catches Throwable
 * and only prints it.
 */
package com.mitetix.framework.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.mitetix.framework.R

class TaskForegroundService : Service() {

    private val channelId: String = "merchant_foreground_service_channel"

    companion object {
        fun start(context: Context) {
            try {
                val intent = Intent(context, TaskForegroundService::class.java)
                // From Android O, a service started with startForegroundService must call
                // startForeground soon after, which onStartCommand does.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundNotification()
        // START_STICKY asks the system to recreate the service after killing it, calling
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    private fun createNotificationChannel(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // IMPORTANCE_MIN together with the builder's PRIORITY_MIN and VISIBILITY_SECRET
                // keeps the notification as unobtrusive as possible.
                val notificationChannel = NotificationChannel(
                    channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_MIN
                )
                val manager = context.getSystemService(NotificationManager::class.java)
                manager.createNotificationChannel(notificationChannel)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun startForegroundNotification() {
        try {
            val notification = NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("应用运行中")
                .setSmallIcon(R.mipmap.round_logo)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .build()
            // The id must be non-zero; reusing 1 on every start command replaces the same
            // notification instead of adding another.
            startForeground(1, notification)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
