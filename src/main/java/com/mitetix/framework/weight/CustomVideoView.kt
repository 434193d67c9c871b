/*
 * Wraps VideoView so that its measured size comes straight from the measure specs, with the
 * video's aspect ratio ignored.
 */
package com.mitetix.framework.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * 按布局给定的宽高显示的VideoView。
 * VideoView自身会按视频比例缩小测量结果；这里直接使用父布局给的尺寸，
 * 由调用方通过layoutParams决定显示大小。
 */
class CustomVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize yields the spec size for EXACTLY and AT_MOST, and the suggested minimum
        // only for UNSPECIFIED, so wrap_content fills the space offered.
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }
}
