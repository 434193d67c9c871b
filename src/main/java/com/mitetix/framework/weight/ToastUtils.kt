/*
 * Shows one custom-layout toast at a time using the application context. Each show call launches a
 * main-dispatcher coroutine, so it may be called from any thread and returns before the toast
 * appears. That coroutine drops blank text and messages that look like errors, cancels the toast
 * kept in currentToast, and then builds, stores and shows a new one. The resource variants resolve
 * a string and pass it to showToast.
 */
package com.mitetix.framework.weight

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.R
import com.mitetix.framework.extension.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ToastUtils {

    /**
     * Shared by both show methods; it holds the latest toast so the next call can cancel it.
     */
    private var currentToast: Toast? = null

    fun getCurrentToast(): Toast? {
        return currentToast
    }

    fun setCurrentToast(toast: Toast?) {
        currentToast = toast
    }

    /**
     * Centered with zero offsets and long by default, unlike showToast.
     */
    fun showCenterToast(text: String?, duration: Int = Toast.LENGTH_LONG) {
        MainScope().launch {
            withContext(Dispatchers.Main) {
                // Null or empty text is ignored, and so is any text containing "exception",
                // "error" or "throwable" in any case; for example, "Network Error" is never shown.
                if ((text == null) || text.isEmpty()) return@withContext
                if (text.contains("exception", true)) return@withContext
                if (text.contains("error", true)) return@withContext
                if (text.contains("throwable", true)) return@withContext
                // Cancels the previous toast first so that toasts replace each other instead of
                // queuing.
                getCurrentToast()?.cancel()
                val toastView =
                    (BaseApplication.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.custom_toast, null
                    )
                toastView.findViewById<TextView>(R.id.text).text = text
                toastView.run {
                    // The new toast is stored before it is configured, so a later call can cancel
                    // it even while it is still showing.
                    setCurrentToast(Toast(BaseApplication.application))
                    getCurrentToast()?.setDuration(duration)
                    getCurrentToast()?.setGravity(
                        Gravity.CENTER, 0, // x偏移量
                        0 // y偏移量
                    )
                    getCurrentToast()?.setView(this)
                    getCurrentToast()?.show()
                }
            }
        }
    }

    /**
     * Resolves the string through the application's resources and shows it as a short toast at the
     * bottom.
     */
    fun showResourceToast(@StringRes resId: Int) {
        showToast(BaseApplication.application.resources.getString(resId))
    }

    fun showResourceToastWithDuration(@StringRes resId: Int, duration: Int) {
        showToast(BaseApplication.application.resources.getString(resId), duration)
    }

    /**
     * Runs the same filter and replacement steps as showCenterToast, but is short by default and
     * placed at the bottom, raised by 100 dp converted to pixels.
     */
    fun showToast(text: String?, duration: Int = Toast.LENGTH_SHORT) {
        MainScope().launch {
            withContext(Dispatchers.Main) {
                if ((text == null) || text.isEmpty()) return@withContext
                if (text.contains("exception", true)) return@withContext
                if (text.contains("error", true)) return@withContext
                if (text.contains("throwable", true)) return@withContext
                getCurrentToast()?.cancel()
                val toastView = (BaseApplication.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.custom_toast, null)
                toastView.findViewById<TextView>(R.id.text).text = text
                toastView.run {
                    setCurrentToast(Toast(BaseApplication.application))
                    getCurrentToast()?.setDuration(duration)
                    getCurrentToast()?.setGravity(
                        Gravity.BOTTOM, 0, // x偏移量，设置0表示居中
                        dpToPx(100)// y偏移量，根据需求设置距离底部的距离
                    )
                    getCurrentToast()?.setView(this)
                    getCurrentToast()?.show()
                }
            }
        }
    }
}
