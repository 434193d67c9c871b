/*
 * Sets the text of the TextView with id title_tv inside an Activity's or Fragment's view
 * hierarchy. When that view is absent, the call does nothing. The many Activity aliases all lead
 * to setTitle(Activity, String?). @JvmName on the top-level forms keeps their JVM signatures apart
 * from the extension functions with the same parameters.
 */
package com.mitetix.framework.extension

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mitetix.framework.R

/**
 * 设置Activity的toolBar上的title
 */
fun Activity.setTitle(titleId: Int) {
    // findViewById returns null when the layout has no title_tv, and the safe call then makes this
    // a no-op.
    this.findViewById<TextView>(com.mitetix.framework.R.id.title_tv)?.setText(titleId)
}

fun Activity.setTitle(titleStr: String?) {
    this.findViewById<TextView>(com.mitetix.framework.R.id.title_tv)?.text = titleStr
}

/**
 * 设置Activity的toolBar上的title，写作 setTitle(activity, title)
 */
@JvmName("setActivityTitle")
fun setTitle(instance: Activity, title: String?) {
    instance.findViewById<TextView>(com.mitetix.framework.R.id.title_tv)?.text = title
}

@JvmName("setActivityTitleRes")
fun setTitle(instance: Activity, titleId: Int) = setTitle(instance, instance.getString(titleId))

/**
 * Resolves to the Int overload above, which is exposed to Java as setActivityTitleRes.
 */
fun setTitleRes(activity: Activity, titleId: Int) = setTitle(activity, titleId)

/**
 * Every alias below behaves exactly like setTitle(activity, text).
 */
fun Activity.setTitleBar(titleStr: String?) = setTitle(this, titleStr)

fun Activity.setTitleBar(titleId: Int) = setTitle(this, titleId)

fun Activity.initTitleBar(titleStr: String?) = setTitle(this, titleStr)

fun Activity.setTitleBarText(titleStr: String?) = setTitle(this, titleStr)

fun Activity.setTitleBarTitle(titleStr: String?) = setTitle(this, titleStr)

fun Activity.setTitleText(titleStr: String?) = setTitle(this, titleStr)

/**
 * 设置Fragment的toolBar上的title
 */
fun Fragment.setTitle(titleId: Int) {
    // Fragment.view is null before onCreateView and after the view is destroyed, so a call in
    // those periods does nothing.
    this.view?.findViewById<TextView>(R.id.title_tv)?.setText(titleId)
}

fun Fragment.setTitle(titleStr: String?) {
    this.view?.findViewById<TextView>(R.id.title_tv)?.text = titleStr
}
