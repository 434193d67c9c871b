/*
 * Wraps LocationManager as a single listener that keeps the latest position and answers waiting
 * callbacks. initLocation fetches the manager once and starts updates. requestLocation queues a
 * callback and starts updates again, and onLocationChanged notifies and clears every queued
 * callback. Each callback is therefore answered once, either on the next position or on a failed
 * start.
 */
package com.mitetix.framework.utils

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.callback.ILocationCallback
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 描述：系统定位。没有可用的定位方式或没有定位权限时不会得到位置，等待中的回调收到 onFailure
 */
object LocationUtils : LocationListener {
    /**
     * A set, so adding the same callback twice queues it only once; copy-on-write lets it be
     * iterated while callbacks are added or removed.
     */
    private val callbacks = CopyOnWriteArraySet<ILocationCallback>()
    private var locationManager: LocationManager? = null

    /**
     * 最近一次得到的位置，还没有时为 null
     */
    var lastKnownLocation: Location? = null
        private set

    /**
     * 首次调用时开始定位，返回自身以便链式调用
     */
    fun initLocation(): LocationUtils {
        if (locationManager == null) {
            locationManager = BaseApplication.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            startLocation()
        }
        return this
    }

    /**
     * 未初始化时为 null
     */
    fun getLocationClient(): LocationUtils? = if (locationManager == null) null else this

    /**
     * 下一次得到位置时回调一次 onSuccess；无法定位时立即回调 onFailure
     */
    fun requestLocation(callback: ILocationCallback) {
        callbacks.add(callback)
        if (!startLocation()) {
            // A failed start fails every waiting callback, not only the new one, and empties the
            // queue.
            callbacks.forEach { it.onFailure() }
            callbacks.clear()
        }
    }

    fun removeCallback(callback: ILocationCallback) {
        callbacks.remove(callback)
    }

    /**
     * 回到前台时重新开始定位，未初始化时不做任何事
     */
    fun restart() {
        if (locationManager != null) {
            startLocation()
        }
    }

    fun stopLocation() {
        locationManager?.removeUpdates(this)
    }

    private fun startLocation(): Boolean {
        val manager = locationManager ?: return false
        return try {
            // The network provider is preferred; GPS is used only when network location is off.
            val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
                .firstOrNull { manager.isProviderEnabled(it) } ?: return false
            // Seeds lastKnownLocation from the cached fix without notifying any callbacks.
            manager.getLastKnownLocation(provider)?.let { lastKnownLocation = it }
            // Asks for updates at most every 60 seconds and 10 metres, delivered on the main
            // looper.
            manager.requestLocationUpdates(provider, 60_000L, 10f, this, Looper.getMainLooper())
            true
        } catch (e: SecurityException) {
            LogX.print("LocationUtils", "no location permission")
            false
        }
    }

    override fun onLocationChanged(location: Location) {
        lastKnownLocation = location
        callbacks.forEach { it.onSuccess() }
        callbacks.clear()
    }
}
