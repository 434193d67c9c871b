/*
 * Small View helpers: visibility toggles, text clearing, an email check, fitting an ImageView to
 * the screen, Glide loading, theme ripple drawables and an endless rotation. startRotation stores
 * its ObjectAnimator in the view's plain tag, and isAnimating and stopRotation find it there. Any
 * other code that writes View.tag on the same view replaces that reference, and isAnimating then
 * reports false.
 */
package com.mitetix.framework.extension

import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
import com.bumptech.glide.Glide
import com.mitetix.framework.utils.AppDeviceUtil

/**
 * apply returns the receiver, so these can be chained.
 */
fun EditText.clearEditText() = this.apply { setText("") }

fun TextView.clearText() = this.apply { setText("") }

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun String.isEmailAddress() = PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()

/**
 * True whenever the tag holds an ObjectAnimator, whether or not that animator is running.
 */
val View.isAnimating: Boolean
    get() = (this.tag is ObjectAnimator)

/**
 * Fits the image's aspect ratio inside the screen. For a 1000x2000 image (ratio 2) on a 1080x1920
 * screen (ratio about 1.78), 1.78 < 2, so the height becomes 1920 and the width 960. Otherwise the
 * width fills the screen and the height follows the ratio. Nothing happens when layoutParams is
 * null.
 */
fun ImageView.adjustSizeToScreen(resourceWidth: Float, resourceHeight: Float) {
    val screenWidth: Float = AppDeviceUtil.getScreenWidth(this.context).toFloat()
    val screenHeight: Float = AppDeviceUtil.getScreenHeight(this.context).toFloat()
    this.layoutParams?.let { params ->
        val ratio: Float = resourceHeight / resourceWidth
        if (screenHeight / screenWidth < ratio) {
            params.height = screenHeight.toInt()
            params.width = ((resourceWidth / resourceHeight) * params.height).toInt()
        } else {
            params.width = screenWidth.toInt()
            params.height = (ratio * params.width).toInt()
        }
    }
}

/**
 * The same resource serves as the placeholder while loading and as the error image. The view is
 * returned so calls can be chained.
 */
fun ImageView.loadImage(obj: Any?, errorId: Int? = null): ImageView {
    Glide.with(this)
        .load(obj)
        .placeholder(errorId ?: 0)
        .error(errorId)
        .into(this)
    return this
}

/**
 * Same as loadImage, with the result cropped to a circle.
 */
fun ImageView.loadCircleImage(obj: Any?, errorId: Int? = null): ImageView {
    Glide.with(this)
        .load(obj)
        .placeholder(errorId ?: 0)
        .error(errorId)
        .circleCrop()
        .into(this)
    return this
}

fun View.setRippleBackground() {
    val attr = TypedValue()
    // Passing true resolves attribute references, so attr.resourceId is the actual drawable from
    // the view's current theme.
    this.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, attr, true)
    this.background = ContextCompat.getDrawable(this.context, attr.resourceId)
}

fun View.setRippleBackgroundBorderless() {
    val attr = TypedValue()
    this.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, attr, true)
    this.background = ContextCompat.getDrawable(this.context, attr.resourceId)
}

fun View.setRippleForeground() {
    val attr = TypedValue()
    this.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, attr, true)
    this.foreground = ContextCompat.getDrawable(this.context, attr.resourceId)
}

fun View.setRippleForegroundBorderless() {
    val attr = TypedValue()
    this.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, attr, true)
    this.foreground = ContextCompat.getDrawable(this.context, attr.resourceId)
}

fun View.startRotation() {
    (this.tag as? ObjectAnimator)?.cancel()
    // Any earlier animator is cancelled first, so repeated calls do not stack. Each turn takes
    // 1000 ms and restarts from 0 until stopRotation.
    val animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f)
    animator.duration = 1000
    animator.repeatCount = ObjectAnimator.INFINITE
    animator.repeatMode = ObjectAnimator.RESTART
    animator.start()
    this.tag = animator
}

fun View.stopRotation() {
    (this.tag as? ObjectAnimator)?.cancel()
    // Cancelling leaves the view at whatever angle it had reached, so the rotation is reset
    // explicitly.
    this.rotation = 0f
    this.tag = null
}

fun EditText.moveCursorToEnd(): EditText {
    try {
        // Places the cursor after the last character. An exception is only printed, and the same
        // EditText is returned either way.
        setSelection(text.toString().length)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}

fun View.visible() {
    this.visibility = View.VISIBLE
}
