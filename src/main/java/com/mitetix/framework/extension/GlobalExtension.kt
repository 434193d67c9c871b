/*
 * General helpers: vararg addAll for lists, styling for the dalrivia SwipeRefreshLayout, a URL
 * syntax check, and number formatting that drops a zero fraction.
 */
package com.mitetix.framework.extension

import android.app.Activity
import android.widget.LinearLayout
import com.mitetix.framework.R
import com.mitetix.framework.utils.GlideUtils
import com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout
import java.net.URL

/**
 * The member addAll(Collection) takes precedence over this extension, so the call below does not
 * recurse.
 */
fun <T> ArrayList<T>.addAll(vararg  data: T) {
    this.addAll(data.asList())
}

fun <T> MutableList<T>.addAll(vararg  data: T) {
    this.addAll(data.asList())
}

/**
 * 设置刷新控件样式
 */
fun <T : SwipeRefreshLayout> T.setupRefreshLayout(act: Activity, size: Int = 40) {
    this.circleView.layoutParams = LinearLayout.LayoutParams(size.dp, size.dp)
    this.textView.textSize = 10f
    GlideUtils.loadGif(act, R.mipmap.loading, this.circleView)
    this.setProgressViewOffset(false, 0, 100.dp)
    this.invalidate()
}

/**
 * 检查url是否合法
 */
fun String.isValidUrl(): Boolean {
    // A string passes only if both URL parsing and toURI succeed. A string with no protocol
    // already fails in the URL constructor.
    return try {
        URL(this).toURI()
        true
    } catch (e: Exception) {
        false
    }
}

fun Double.formatNumber(): String {
    // 3.0 becomes "3", while 2.5 stays "2.5".
    return if (this % 1.0 == 0.0) {
        this.toInt().toString()
    } else {
        this.toString()
    }
}
