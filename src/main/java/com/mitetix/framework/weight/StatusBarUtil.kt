/*
 * Adjusts an Activity's status bar through window flags, the status bar color and decor view
 * system UI flags. Most public methods overwrite systemUiVisibility entirely, so each call
 * discards flags set by earlier ones. setStatusBarColor edits only the light-status-bar bit.
 * setTranslucentWithOffset lays content under the bar and can add a black scrim sized to the bar.
 * It also pushes a chosen view down by the bar height once.
 */
package com.mitetix.framework.weight

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat

import com.mitetix.framework.R

object StatusBarUtil {
    /**
     * Tag key under which an offset view records that its top margin was already increased.
     */
    private const val offsetTagKey = -123
    private val translucentViewId = R.id.status_bar_translucent_view
    private fun addTranslucentView(activity: Activity, @IntRange(from = 0, to = 255) statusBarAlpha: Int) {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        var view = contentView.findViewById<View>(translucentViewId)
        // Reuses an existing scrim found by id, so repeated calls only update its alpha and
        // visibility instead of stacking views.
        if (view != null) {
            if (view.visibility == View.GONE) {
                view.visibility = View.VISIBLE
            }
            view.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0))
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha))
        }
    }

    private fun createTranslucentView(activity: Activity, alpha: Int): View {
        val statusBarView = View(activity)
        // The height equals the system status bar height, so the scrim covers exactly the bar
        // region when content is laid out under it.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)
        )
        statusBarView.layoutParams = params
        // Alpha 0..255 over black, so 112 gives a roughly 44% dark overlay.
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
        statusBarView.id = translucentViewId
        return statusBarView
    }

    private fun setLayoutFullscreen(activity: Activity) {
        activity.window.statusBarColor = 0

        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun getStatusBarHeight(context: Context): Int {
        // Reads the platform's own status_bar_height dimension in pixels for this context's
        // density.
        val resId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimensionPixelSize(resId)
    }

    fun setStatusBarLightMode(activity: Activity, lightMode: Boolean = false) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets statusBarColor take effect, and
        // TRANSLUCENT_STATUS is cleared because it overrides that color.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        var uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (lightMode) {
            uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        activity.window.decorView.systemUiVisibility = uiOptions
    }

    fun setTranslucentWithOffset(
        activity: Activity,
        @IntRange(from = 0, to = 255) statusBarAlpha: Int,
        needOffsetView: View?
    ) {
        setLayoutFullscreen(activity)
        // Alpha 0 adds no scrim, and any scrim left by an earlier call stays as it was.
        if (statusBarAlpha != 0) {
            addTranslucentView(activity, statusBarAlpha)
        }
        if (needOffsetView != null) {
            val tag = needOffsetView.getTag(offsetTagKey)
            // Makes the offset idempotent: with a bar of 63 px and a top margin of 0, a second
            // call would otherwise raise the margin from 63 to 126.
            if (tag != null && tag as Boolean) {
                return
            }
            val params = (needOffsetView.layoutParams as ViewGroup.MarginLayoutParams)
            params.setMargins(
                params.leftMargin, params.topMargin + getStatusBarHeight(activity),
                params.rightMargin, params.bottomMargin
            )
            needOffsetView.setTag(offsetTagKey, true)
        }
    }

    /**
     * 隐藏状态栏的沉浸式全屏
     */
    fun setFullScreenImmersive(activity: Activity) {
        // Hides the bar, and IMMERSIVE_STICKY lets a swipe show it briefly before it hides again.
        activity.window.decorView.systemUiVisibility = 0
                .or(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .or(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                .or(View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * 设置 ContentView 是否延伸到状态栏
     * @param fitSystemWindow 当设置 true 的时候，可以是状态栏会占据 ContentView 的空间，反之不占据
     */
    fun setFitsSystemWindows(fitSystemWindow: Boolean, activity: Activity) {
        val contentFrameLayout = activity.findViewById<View>(android.R.id.content) as ViewGroup
        val parentChild = contentFrameLayout.getChildAt(0)
        // Affects only the first child of content, which is the root of the layout given to
        // setContentView.
        parentChild.fitsSystemWindows = fitSystemWindow
    }

    /**
     * 设置全透明状态栏
     */
    fun setTranslucentStatusBar(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Both the status bar and the navigation bar become translucent, so content may also
        // extend under the navigation bar.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    /**
     * 设置状态栏背景色，更具明暗显示状态栏文字颜色
     * @param color             背景色
     * @param lightMode         true 为黑色文本的图标，false 为白色文本的图标
     */
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int, lightMode: Boolean = false) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
        // Starts from the current flags so bits set earlier survive, and only the light-status-bar
        // bit is set or cleared.
        val uiOptions = activity.window.decorView.systemUiVisibility
        val flags = if (lightMode) {
            uiOptions or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            uiOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        activity.window.decorView.systemUiVisibility = flags
    }


    fun setTranslucentFlags(activity: Activity, isTranslate: Boolean = false) {
        activity.window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (isTranslate) {
                statusBarColor = Color.TRANSPARENT
            }
        }
    }

    fun setStatusBarStyle(
        activity: Activity,
        isTranslate: Boolean,
        isDarkText: Boolean,
        bgColor: Int
    ) {
        activity.window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Builds the value from scratch without LAYOUT_STABLE, and sets LAYOUT_FULLSCREEN only
            // when translucent, so an opaque style lays content below the bar.
            decorView.systemUiVisibility =
                (if (isDarkText) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0) or
                        (if (isTranslate) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN else 0)
            // bgColor is a color resource id rather than a color int and is resolved through
            // ContextCompat.
            statusBarColor = if (isTranslate) Color.TRANSPARENT else ContextCompat.getColor(
                activity, bgColor
            )
        }
    }

    //设置全面屏样式
    fun setFullScreen(activity: Activity, isFullScreen: Boolean) {
        activity.window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if (isFullScreen) {
                statusBarColor = Color.TRANSPARENT
                decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            } else {
                // Non-fullscreen mode uses a white bar with default icon colors and lays content
                // below it.
                statusBarColor = Color.WHITE
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }
}
