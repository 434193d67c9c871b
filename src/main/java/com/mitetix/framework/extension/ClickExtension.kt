/*
 * Throttles click handling per view by keeping the time of the last accepted click in the view's
 * tag slot under R.id.single_click_tag. The lastClickTime property reads that tag and falls back
 * to 0 when it does not hold a Long. Both singleClick overloads compare the current wall-clock
 * time against it before running the callback. The remaining functions only forward to the
 * property, under JVM names that Java callers can reach.
 */
package com.mitetix.framework.extension

import android.view.View
import android.widget.Checkable
import com.mitetix.framework.R

/**
 * 获取单击时间戳
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(R.id.single_click_tag, value)
    get() = if (getTag(R.id.single_click_tag) is Long) getTag(R.id.single_click_tag) as Long else 0

@JvmName("readLastClickTime")
fun View.getLastClickTime(): Long = lastClickTime

@JvmName("writeLastClickTime")
fun View.setLastClickTime(time: Long) {
    lastClickTime = time
}

@JvmName("readLastClickTimeOf")
fun getLastClickTime(view: View): Long = view.lastClickTime

@JvmName("writeLastClickTimeOf")
fun setLastClickTime(view: View, time: Long) {
    view.lastClickTime = time
}

/**
 * 点击事件扩展方法
 * @param time 可设置点击间隔 默认0.8S
 * @param block (T) -> Unit 返回T以支持类型推导
 * 示例用法：
 * buttonInstance.singleClick {
 *   // 此处it即为当前点击的View
 *   it.visibility = View.GONE
 * }
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    // Both overloads read and write the same tag, so the throttle window is shared by any listener
    // set through them on this view.
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // The first click always passes, because lastClickTime is 0. With time 800, a click
            // 500 ms after the last accepted one is dropped. A dropped click does not update the
            // stored time, so the window runs from the last accepted click. Checkable views skip
            // the check, so every toggle reaches the callback.
            if (currentTimeMillis - lastClickTime > time || this@singleClick is Checkable) {
                lastClickTime = currentTimeMillis
                block(this@singleClick)
            }
        }
    })
}

/**
 * 直接给View添加OnClickListener
 * @param onClickListener View.OnClickListener 点击间隔之外的点击时回调
 * @param time 可设置点击间隔 默认0.8S
 */
fun <T : View> T.singleClick(onClickListener: View.OnClickListener, time: Long = 800) {
    this.setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time || this@singleClick is Checkable) {
            lastClickTime = currentTimeMillis
            onClickListener.onClick(this@singleClick)
        }
    }
}

/**
 * Same as the lambda form of singleClick, with the block taken as the first argument.
 */
fun <T : View> T.setSingleClickListener(block: (T) -> Unit, time: Long = 800) = singleClick(time, block)
