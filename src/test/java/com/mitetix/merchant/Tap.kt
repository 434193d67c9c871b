/*
 * Gives tests a user's view of the screen. Finders walk the shown view tree by text, hint,
 * description or class. Gestures build MotionEvents at window coordinates and dispatch them to the
 * root view, so touch routing, click listeners and enabled state act as on a device. Each gesture
 * ends by advancing the main looper one second, past the app's click throttles. Label-based
 * helpers wait through AppHost.waitUntil until their target shows; link taps need the TextView's
 * layout, which needs native graphics.
 */
package com.mitetix.merchant

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.Request
import com.contrarywind.view.WheelView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shown view under this one whose words are [text], or null. */
fun View.shownText(text: String): TextView? = when {
    // isShown is false when this view or any ancestor is not visible, so a hidden branch is cut
    // off at its root; the first match in depth-first order wins.
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shownText(text) }
    else -> null
}

/** Whether the picture asked for this image view has loaded into it (not a placeholder or error image). */
fun ImageView.pictureLoaded(): Boolean =
    drawable != null && (getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.isComplete == true

/** The shown views a user knows by [label]: their words, or the description of an icon. */
private fun View.labelled(label: String): List<View> = when {
    !isShown -> emptyList()
    // By precedence this reads (TextView with the words) or (any view whose content description is
    // the label), so an icon matches by its description alone.
    this is TextView && text.toString() == label || contentDescription?.toString() == label -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).labelled(label) }
    else -> emptyList()
}

/** The one in sight, else one a scroll brings into sight (not one on a page swiped away). */
private fun View.find(label: String): View? = labelled(label).let { views ->
    views.firstOrNull { it.getGlobalVisibleRect(Rect()) }
        ?: views.firstOrNull { IntArray(2).also(it::getLocationInWindow)[0] in 0 until rootView.width }
}

/** Not greyed out: neither the view nor the control around it is disabled. */
private fun View.live(): Boolean = isEnabled && (parent as? View)?.live() != false

/**
 * Only an EditText's hint is compared, never its typed text, so the field stays findable after
 * type has filled it.
 */
private fun View.findField(hint: String): EditText? = when {
    !isShown -> null
    this is EditText && this.hint?.toString() == hint -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findField(hint) }
    else -> null
}

/** The shown input field of this window that prompts with [hint]. */
fun View.field(hint: String): EditText = rootView.findField(hint) ?: throw AssertionError("no field \"$hint\" on screen")

/** Types [text] into the field of this screen that prompts with [hint]. */
fun Activity.type(hint: String, text: String) = window.decorView.field(hint).setText(text)

/** A finger on what shows [label] under this view, once it shows with a size and is not greyed out. */
fun View.tap(label: String) {
    // A match with zero width is not laid out yet; live() walks every parent, so a disabled
    // container also keeps the wait going until it is enabled.
    assertTrue("\"$label\" is not on screen", AppHost.waitUntil { find(label)?.let { it.width > 0 && it.live() } == true })
    tap(find(label)!!)
}

/**
 * Searches the activity's whole window, dialogs aside, from its decor view.
 */
fun Activity.tap(label: String) = window.decorView.tap(label)

/**
 * A finger on the middle of [target], which must be shown with a size, after scrolling it into
 * view; then a second passes.
 */
fun tap(target: View) {
    // immediate = true makes scrolling parents jump without animation, and idling the looper lets
    // the scroll land before the position is read.
    target.requestRectangleOnScreen(Rect(0, 0, target.width, target.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val root = target.rootView
    val at = IntArray(2).also(target::getLocationInWindow)
    // Example: a 200 × 80 view at (40, 300) in the window is tapped at (140, 340).
    val x = at[0] + target.width / 2f
    val y = at[1] + target.height / 2f
    assertTrue("$target has no size or is off the screen", target.width > 0 && target.height > 0 &&
        x in 0f..root.width - 1f && y in 0f..root.height - 1f)
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // DOWN and UP share time 0 and one point, so the framework sees a tap without movement;
        // each event is recycled once dispatched.
        MotionEvent.obtain(0, 0, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
    }
    // A second of emulated time lets posted clicks run and clears the 800 ms click throttles
    // before the next gesture.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

private fun View.wheels(): List<WheelView> = when {
    !isShown -> emptyList()
    this is WheelView -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).wheels() }
    else -> emptyList()
}

/**
 * A finger on the middle row of the shown picker wheel [index] of this window (0 the leftmost) that
 * drags it up by [rows] rows, bringing a later row to the middle (a negative count drags it down);
 * then a second passes. The wheel must be shown with a size, and the drag lie on the window.
 */
fun View.turn(index: Int, rows: Int) {
    // Wheels are ordered by their x in the window, so index 0 is the leftmost whatever their order
    // in the view tree.
    val wheel = rootView.wheels().sortedBy { IntArray(2).also(it::getLocationInWindow)[0] }.getOrNull(index)
    assertTrue("no wheel $index on screen", wheel != null)
    val root = wheel!!.rootView
    val at = IntArray(2).also(wheel::getLocationInWindow)
    val x = at[0] + wheel.width / 2f
    val from = at[1] + wheel.height / 2f
    // Up means smaller y: with itemHeight 40 and rows 2, the finger ends 80 pixels above the
    // middle.
    val to = from - rows * wheel.itemHeight
    assertTrue("$wheel has no size or its drag is off the screen", wheel.width > 0 && wheel.height > 0 &&
        x in 0f..root.width - 1f && from in 0f..root.height - 1f && to in 0f..root.height - 1f)
    // Eleven MOVE points run from the start (it = 0) to the end (it = 10), each a tenth of the
    // distance further on.
    val moves = (0..10).map { MotionEvent.ACTION_MOVE to from + (to - from) * it / 10 }
    // withIndex gives each event a time 16 ms after the one before: DOWN at 0, the moves from 16
    // to 176, UP at 192, a drag of steady speed.
    for ((time, step) in (listOf(MotionEvent.ACTION_DOWN to from) + moves + (MotionEvent.ACTION_UP to to)).withIndex()) {
        MotionEvent.obtain(0, time * 16L, step.first, x, step.second, 0).also { root.dispatchTouchEvent(it) }.recycle()
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** The window of the dialog on screen that shows the words [text]. */
fun dialogWith(text: String): View {
    var window: View? = null
    assertTrue("no dialog shows \"$text\"", AppHost.waitUntil {
        // Of the dialogs showing the words, the last one in the shown list is taken.
        window = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.shownText(text) != null }?.window?.decorView
        window != null
    })
    return window!!
}

private fun View.textWith(words: String): TextView? = when {
    !isShown -> null
    this is TextView && text.contains(words) -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textWith(words) }
    else -> null
}

/**
 * A finger on the words [words] where they show inside a longer text under this view (a link in it);
 * the text must be measured as drawn (@GraphicsMode NATIVE).
 */
fun View.tapWords(words: String) {
    assertTrue("\"$words\" is not on screen", AppHost.waitUntil { textWith(words)?.layout != null })
    val text = textWith(words)!!
    // The target is the middle character of the words: for 《用户协议》 (6 characters) at index 10, the
    // middle is 13.
    val middle = text.text.indexOf(words) + words.length / 2
    val line = text.layout.getLineForOffset(middle)
    val at = IntArray(2).also(text::getLocationInWindow)
    // getPrimaryHorizontal gives that character's x inside the layout; adding the padding and
    // subtracting the scroll turns it into window coordinates, and y is the middle of its line.
    val x = at[0] + text.totalPaddingLeft + text.layout.getPrimaryHorizontal(middle) - text.scrollX
    val y = at[1] + text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f - text.scrollY
    assertTrue("\"$words\" is off the screen", x in 0f..rootView.width - 1f && y in 0f..rootView.height - 1f)
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        MotionEvent.obtain(0, 0, action, x, y, 0).also { rootView.dispatchTouchEvent(it) }.recycle()
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
