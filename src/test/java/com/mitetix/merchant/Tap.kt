package com.mitetix.merchant

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shown view under this window whose words are [text], or null. */
fun View.shownText(text: String): TextView? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shownText(text) }
    else -> null
}

private fun View.findField(hint: String): EditText? = when {
    !isShown -> null
    this is EditText && this.hint?.toString() == hint -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findField(hint) }
    else -> null
}

/** The shown input field of this window that prompts with [hint]. */
fun View.field(hint: String): EditText = rootView.findField(hint) ?: throw AssertionError("no field \"$hint\" on screen")

/** A finger on the words [text] in this window: scrolled to, then pressed and lifted at their middle. */
fun View.tap(text: String) {
    assertTrue("\"$text\" is not on screen", AppHost.waitUntil { rootView.shownText(text) != null })
    tap(rootView.shownText(text)!!)
}

/** A finger on the middle of [target], which must be shown with a size, after scrolling it into view. */
fun View.tap(target: View) {
    val looper = shadowOf(Looper.getMainLooper())
    target.requestRectangleOnScreen(Rect(0, 0, target.width, target.height), true)
    looper.idle()
    val root = rootView
    val at = IntArray(2).also { target.getLocationInWindow(it) }
    val x = at[0] + target.width / 2f
    val y = at[1] + target.height / 2f
    assertTrue("$target has no size or is off the screen", target.width > 0 && target.height > 0 &&
        x < root.width && y < root.height)
    val now = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    looper.idle()
}

/** The window of the dialog on screen that shows the words [text]. */
fun dialogWith(text: String): View {
    var window: View? = null
    assertTrue("no dialog shows \"$text\"", AppHost.waitUntil {
        window = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.shownText(text) != null }?.window?.decorView
        window != null
    })
    return window!!
}
